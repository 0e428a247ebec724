// Stands in for retrofit2.Utils (shrunk t.i0): checkNotNull only.
package t;

public final class i0 {
    public static <T> T b(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
