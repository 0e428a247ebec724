package app.autofill.list;

import n.a.y.b;

import kotlin.jvm.functions.Function2;

/**
 * Combine two values into each other.
 */
public final class CombineFunction<T1, T2, R> implements b {
    public final Function2 function;

    public CombineFunction(Function2 function) {
        this.function = function;
    }

    /**
     * Adapts a two-argument Function2 to b by direct delegation.
     */
    @Override
    public final Object a(Object t1, Object t2) {
        return this.function.invoke(t1, t2);
    }
}
