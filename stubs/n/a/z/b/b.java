// Stand-in for io.reactivex.internal.functions.ObjectHelper (shrunk name), handing on to the real ObjectHelper.
package n.a.z.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    /** requireNonNull */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    /** verifyPositive */
    public static int b(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
