// Stand-in for kotlin.text.StringsKt (shrunk name), handing on to the real StringsKt.
package p.u;

import kotlin.text.StringsKt;

public final class f_2 {
    /** startsWith(prefix, ignoreCase) ($default form: mask 2 = ignoreCase left at false) */
    public static boolean B(String s, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean b(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(other, ignoreCase) ($default form) */
    public static boolean d(CharSequence s, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** equals(other, ignoreCase) */
    public static boolean f(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** isBlank */
    public static boolean o(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** replace(old, new, ignoreCase) ($default form: mask 4 = ignoreCase left at false) */
    public static String v(String s, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }
}
