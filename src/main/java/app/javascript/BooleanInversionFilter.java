/*
 * A predicate that returns the opposite of the Boolean it receives, so false gives true and true
 * gives false; a null input ends in h.f and throw null.
 */
package app.javascript;

import n.a.y.f_2;

import p.q.c.h;

public final class BooleanInversionFilter<T> implements f_2 {

    public static final BooleanInversionFilter INSTANCE = new BooleanInversionFilter();

    @Override
    public boolean a(Object o) {
        Boolean value = (Boolean) o;
        if (value != null) {
            return !value.booleanValue();
        }
        h.f("it");
        throw null;
    }
}
