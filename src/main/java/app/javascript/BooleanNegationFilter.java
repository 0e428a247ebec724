/*
 * Returns the negation of the Boolean it is given, true for false and false for true; a null input
 * is refused through h.f followed by throw null.
 */
package app.javascript;

import n.a.y.f_2;

import p.q.c.h;

public final class BooleanNegationFilter<T> implements f_2 {

    public static final BooleanNegationFilter INSTANCE = new BooleanNegationFilter();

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
