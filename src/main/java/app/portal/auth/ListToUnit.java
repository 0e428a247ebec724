/*
 * Drops the collected per-app results and yields Unit, so updateUsernames reports completion
 * without any per-app outcome.
 */
package app.portal.auth;

import java.util.List;

import p.q.c.h;
import kotlin.Unit;

public final class ListToUnit<T, R> implements n.a.y.e<List<Unit>, Unit> {
    public static final ListToUnit INSTANCE = new ListToUnit();

    @Override
    public Unit apply(List<Unit> units) {
        if (units == null) {
            h.f("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
