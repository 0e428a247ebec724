/*
 * Predicate keeping only apps whose loginType is LoginType.FORMS; updateUsernames uses it so that
 * AppSyncMapper runs only for those apps.
 */
package app.portal.auth;

import app.db.dao.App;
import app.db.dao.LoginType;

import p.q.c.h;

public final class FormsAppFilter<T> implements n.a.y.f_2<App> {
    public static final FormsAppFilter INSTANCE = new FormsAppFilter();

    @Override
    public boolean a(App app) {
        if (app == null) {
            h.f("it");
            throw null;
        }
        return app.loginType == LoginType.FORMS;
    }
}
