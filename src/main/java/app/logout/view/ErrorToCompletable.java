package app.logout.view;

import n.a.q_2;
import n.a.y.e;

import p.k_2;
import p.q.c.h;

/**
 * Replaces any non-null Throwable with q_2.f(k_2.a) whatever the error; null input throws instead.
 */
public final class ErrorToCompletable<T, R> implements e {

    public static final ErrorToCompletable INSTANCE = new ErrorToCompletable();

    @Override
    public final Object apply(Object obj) {
        if (((Throwable) obj) != null) {
            return q_2.f(k_2.a);
        }
        h.f("it");
        throw null;
    }
}
