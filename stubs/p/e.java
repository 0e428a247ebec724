// Stand-in for kotlin.Pair (shrunk name; e = first, f = second); the real Pair is final, so toPair() hands on to it.
package p;

import java.io.Serializable;

public final class e<A, B> implements Serializable {
    public final A e;
    public final B f;

    public e(A first, B second) {
        this.e = first;
        this.f = second;
    }

    /** The real kotlin.Pair of the same values. */
    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(e, f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && toPair().equals(((e<?, ?>) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
