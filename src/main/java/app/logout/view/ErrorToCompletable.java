package app.logout.view;

import n.a.q_2;
import n.a.y.e;

import kotlin.Unit;
import p.q.c.h;

/**
 * Replaces any non-null Throwable with q_2.f(Unit.INSTANCE) whatever the error; null input throws instead.
 */
public final class ErrorToCompletable<T, R> implements e {

    public static final ErrorToCompletable INSTANCE = new ErrorToCompletable();

    @Override
    public final Object apply(Object obj) {
        if (((Throwable) obj) != null) {
            return q_2.f(Unit.INSTANCE);
        }
        h.f("it");
        throw null;
    }
}
