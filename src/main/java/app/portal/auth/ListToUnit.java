package app.portal.auth;

import java.util.List;

import p.q.c.h;

/**
 * Ignores the per-app results. An empty list still yields the unit value.
 */
public final class ListToUnit<T, R> implements n.a.y.e<List<p.k_2>, p.k_2> {
    public static final ListToUnit INSTANCE = new ListToUnit();

    @Override
    public p.k_2 apply(List<p.k_2> units) {
        if (units == null) {
            h.f("it");
            throw null;
        }
        return p.k_2.a;
    }
}
