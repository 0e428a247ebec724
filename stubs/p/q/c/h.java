// Stand-in for kotlin.jvm.internal.Intrinsics (shrunk name), handing on to the real Intrinsics.
package p.q.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** throwNpe */
    public static void e() {
        Intrinsics.throwNpe();
    }

    /** throwParameterIsNullException (Kotlin 1.3 form, gone from the real Intrinsics): names the calling method. */
    public static void f(String paramName) {
        // Index 1 is the method that called f; Kotlin's Intrinsics strips its own frames from the
        // trace, but this stub does not.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        throw new IllegalArgumentException("Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
