// Stands in for FirebaseRemoteConfigSettings and its Builder (shrunk f.d.c.q.l_2, l_2.b); plain stand-in.
package f.d.c.q;

public final class l_2 {
    public final long c;

    public l_2(b builder, Object marker) {
        c = builder.c;
    }

    public static final class b {
        public long c = f.d.c.q.q.k_2.j;
    }
}
