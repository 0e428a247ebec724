/*
 * Maps any non-null Throwable to the q_2 built by q_2.f(Boolean.FALSE); a null Throwable ends in
 * throw null.
 */
package app.launcher;

import n.a.q_2;
import n.a.y.e;

import p.q.c.h;

public final class ErrorToFalseMapper<T, R> implements e<Throwable, q_2<Boolean>> {
    public static final ErrorToFalseMapper INSTANCE = new ErrorToFalseMapper();

    @Override
    public q_2<Boolean> apply(Throwable throwable) {
        if (throwable != null) {
            return q_2.f(Boolean.FALSE);
        }
        h.f("it");
        throw null;
    }
}
