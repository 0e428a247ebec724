/*
 * Hands a list of apps to n.a.d.e and returns the resulting n.a.d<App>, kept as one stateless
 * INSTANCE; a null list ends in throw null.
 */
package app.launcher;

import java.util.List;

import app.db.dao.App;
import n.a.y.e;

import p.q.c.h;

public final class AppListFlattener<T, R> implements e<List<? extends App>, n.a.d<App>> {
    public static final AppListFlattener INSTANCE = new AppListFlattener();

    @Override
    public n.a.d<App> apply(List<? extends App> list) {
        if (list != null) {
            return n.a.d.e(list);
        }
        h.f("it");
        throw null;
    }
}
