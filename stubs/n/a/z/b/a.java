// Stand-in for io.reactivex.internal.functions.Functions (shrunk name), handing on to the real Functions.
package n.a.z.b;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.Callable;

public final class a {
    /** emptyConsumer() */
    public static final Consumer<Object> d = Functions.emptyConsumer();

    /** ON_ERROR_MISSING */
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;

    /** alwaysTrue() */
    @SuppressWarnings("rawtypes")
    public static final n.a.y.f_2 f_4 = value -> Functions.alwaysTrue().test(value);

    /** Functions.JustValue: a Callable and a Function that give the one value (real one is not public). */
    public static final class f_2<T, U> implements Callable<U>, n.a.y.e<T, U> {
        final U value;

        public f_2(U value) {
            this.value = value;
        }

        @Override
        public U call() {
            return value;
        }

        @Override
        public U apply(T t) {
            return value;
        }
    }
}
