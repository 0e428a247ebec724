/*
 * Static helpers that build strings and log messages. Some join strings with numbers or objects.
 * Others append diagnostic text from a RecyclerView, an XML parser or a class name to a caller's
 * builder and return the whole text. Two pass the finished text on, one to a given logger and one
 * to the Android debug log. Methods that take a StringBuilder append to the caller's builder
 * rather than copying it, so its contents grow with each call.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import f.d.c.i.e.b;

import org.xmlpull.v1.XmlPullParser;

public class StringBuildUtils {
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        // Multiplies before the integer division, so truncation happens once: scaleAndOffset(7, 3,
        // 2, 1) gives 21 / 2 + 1 = 11. A large product can overflow int, and a zero i3 throws
        // ArithmeticException.
        return (i * i2) / i3 + i4;
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // The label goes after the caller's text, and the builder keeps the full message.
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String msg) {
        // The parser's position text comes before msg.
        sb.append(parser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        // Returns a new builder for callers to extend; BiometricVerifierCallback appends an error
        // code and text to one.
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder buildWithInt(String prefix, int num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }

    public static StringBuilder newBuilderWith(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void sendLogMessage(String prefix, String message, b logger) {
        // Joins prefix and message first and passes the single string to the logger's b.
        logger.b(prefix + message);
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        // Logs at debug level under tag, with the fragment's toString added to whatever the
        // builder already holds.
        Log.d(tag, sb.toString());
    }

    /**
     * Appends the simple name twice with the separator between them: String.class with "." and ""
     * yields String.String.
     */
    public static String appendSimpleNames(Class<?> cls, StringBuilder sb, String separator, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(separator);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithInt(String str, int i) {

        // Example: concatWithInt("id", 42) returns id42.
        return str + i;
    }

    public static String concatWithIntAndSuffix(String prefix, int num, String suffix) {

        return prefix + num + suffix;
    }

    public static String concatWithLong(String str, long num) {
        return str + num;
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // A null fragment appears as the text null.
        return prefix + fragment + suffix;
    }

    public static String concatPair(String a, String b) {

        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {

        return a + b + c;
    }

    public static String appendPair(StringBuilder sb, String a, String b) {
        // Both strings are added to the caller's builder, which keeps them for any later use.
        sb.append(a).append(b);
        return sb.toString();
    }
}
