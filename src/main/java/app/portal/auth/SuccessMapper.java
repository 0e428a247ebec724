/*
 * Ignores the ResponseBody's content and yields true, so in changeAppLogin any body that arrives
 * counts as success.
 */
package app.portal.auth;

import okhttp3.ResponseBody;

import p.q.c.h;

public final class SuccessMapper<T, R> implements n.a.y.e<ResponseBody, Boolean> {
    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public Boolean apply(ResponseBody body) {
        if (body == null) {
            h.f("it");
            throw null;
        }
        return true;
    }
}
