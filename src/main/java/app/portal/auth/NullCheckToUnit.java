/*
 * Discards the Integer that follows LoginScriptMapper in AppSyncMapper's chain and yields Unit, so
 * every successfully synced app ends in the same value.
 */
package app.portal.auth;

import p.q.c.h;
import kotlin.Unit;

public final class NullCheckToUnit<T, R> implements n.a.y.e<Integer, Unit> {
    public static final NullCheckToUnit INSTANCE = new NullCheckToUnit();

    @Override
    public Unit apply(Integer integer) {
        if (integer == null) {
            h.f("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
