// Stand-in for Guava's ImmutableMap (shrunk name): only its Builder a (a = put; a_5 = alternating keys and values, b_3 = size, c = entries used), whose entries g.d hands on to the real ImmutableMap.
package f.d.b.b;

public abstract class d {
    public static final class a<K, V> {
        public Object[] a_5;
        public int b_3;
        public boolean c;

        public a(int expectedSize) {
            a_5 = new Object[2 * expectedSize];
        }

        public a<K, V> a(K key, V value) {
            if (2 * (b_3 + 1) > a_5.length) {
                a_5 = java.util.Arrays.copyOf(a_5, 2 * (b_3 + 1));
            }
            a_5[2 * b_3] = key;
            a_5[2 * b_3 + 1] = value;
            b_3++;
            return this;
        }
    }
}
