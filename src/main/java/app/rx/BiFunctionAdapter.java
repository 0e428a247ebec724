/*
 * Adapts a Kotlin Function2 to a raw RxJava BiFunction by passing both arguments to invoke and
 * returning its result unchanged.
 */
package app.rx;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter<T1, T2, R> implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        return this.function.invoke(t1, t2);
    }
}
