/*
 * Maps the Integer from AppDao.updateEditable in setPrivate to false only for -1; 0 and 1 both
 * give true.
 */
package app.portal.auth;

import p.q.c.h;

public final class UpdateCountToBoolean<T, R> implements n.a.y.e<Integer, Boolean> {
    public static final UpdateCountToBoolean INSTANCE = new UpdateCountToBoolean();

    @Override
    public Boolean apply(Integer it) {
        if (it == null) {
            h.f("it");
            throw null;
        }
        return it != -1;
    }
}
