/*
 * Maps any non-null list, empty or not, to true; syncApps returns this value, so its true never
 * reflects how many apps arrived.
 */
package app.portal.auth;

import app.db.dao.App;

import java.util.List;

import p.q.c.h;

public final class ListPresenceMapper<T, R> implements n.a.y.e<List<App>, Boolean> {
    public static final ListPresenceMapper INSTANCE = new ListPresenceMapper();

    @Override
    public Boolean apply(List<App> it) {
        if (it == null) {
            h.f("it");
            throw null;
        }
        return true;
    }
}
