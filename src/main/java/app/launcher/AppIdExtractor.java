/*
 * Maps an App to its appId string as one stateless INSTANCE; a null App ends in throw null rather
 * than yielding a value.
 */
package app.launcher;

import app.db.dao.App;
import n.a.y.e;

import p.q.c.h;

public final class AppIdExtractor<T, R> implements e<App, String> {
    public static final AppIdExtractor INSTANCE = new AppIdExtractor();

    @Override
    public String apply(App app) {
        if (app != null) {
            return app.appId;
        }
        h.f("it");
        throw null;
    }
}
