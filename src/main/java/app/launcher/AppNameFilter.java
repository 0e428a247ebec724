/*
 * Predicate over App, run through f_2.a, that tests the app's loginUrl against the name list from
 * the constructor. That list is kept by reference, not copied, so later changes to it change the
 * result of a.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.db.dao.App;
import n.a.y.f_2;

import p.q.c.h;
import kotlin.text.StringsKt;

/**
 * Keeps apps whose login URL matches one of the given names, ignoring case.
 */
public final class AppNameFilter<T> implements f_2<App> {
    public final List<String> names;

    public AppNameFilter(List names) {
        this.names = names;
    }

    @Override
    public boolean a(App app) {
        if (app == null) {
            h.f("app");
            throw null;
        }
        List<String> names = this.names;
        // An empty list skips the loop and yields false; otherwise the first name found anywhere
        // in loginUrl, ignoring case, gives true, e.g. loginUrl Portal-Login matches name portal.
        if (!(names instanceof Collection) || !names.isEmpty()) {
            Iterator<String> it = names.iterator();
            while (it.hasNext()) {
                String str = it.next();
                // A null loginUrl never matches, so such an app is rejected whatever the names
                // are.
                String loginUrl = app.loginUrl;
                if (loginUrl != null && StringsKt.contains(loginUrl, str, true)) {
                    return true;
                }
            }
        }
        return false;
    }
}
