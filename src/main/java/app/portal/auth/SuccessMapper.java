package app.portal.auth;

import p.q.c.h;
import q.k0;

/**
 * Discards the response body. Any non-null body maps to true.
 */
public final class SuccessMapper<T, R> implements n.a.y.e<k0, Boolean> {
    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public Boolean apply(k0 body) {
        if (body == null) {
            h.f("it");
            throw null;
        }
        return true;
    }
}
