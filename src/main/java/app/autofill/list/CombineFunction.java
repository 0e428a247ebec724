package app.autofill.list;

import n.a.y.b;

import p.q.b.p_2;

/**
 * Combine two values into each other.
 */
public final class CombineFunction<T1, T2, R> implements b {
    public final p_2 function;

    public CombineFunction(p_2 function) {
        this.function = function;
    }

    /**
     * Adapts a two-argument p_2 to b by direct delegation.
     */
    @Override
    public final Object a(Object t1, Object t2) {
        return this.function.a(t1, t2);
    }
}
