// Stands in for Play services' executor check (shrunk f.d.a.b.g.g0); plain stand-in.
package f.d.a.b.g;

public final class g0 {
    public static void a(Object executor) {
        if (executor == null) throw new NullPointerException("Executor must not be null");
    }
}
