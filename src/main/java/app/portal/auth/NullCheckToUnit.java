package app.portal.auth;

import p.q.c.h;

/**
 * Discards the update count, including -1, and yields the unit value.
 */
public final class NullCheckToUnit<T, R> implements n.a.y.e<Integer, p.k_2> {
    public static final NullCheckToUnit INSTANCE = new NullCheckToUnit();

    @Override
    public p.k_2 apply(Integer integer) {
        if (integer == null) {
            h.f("it");
            throw null;
        }
        return p.k_2.a;
    }
}
