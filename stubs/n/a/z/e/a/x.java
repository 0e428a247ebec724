// Stand-in for io.reactivex.internal.operators.flowable.FlowableScanSeed (shrunk name), handing on to the real Flowable.scanWith.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import java.util.concurrent.Callable;
import org.reactivestreams.Subscriber;

public final class x<T, R> extends n.a.d<R> {
    private final Flowable<R> real;

    public x(Flowable<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        // Rejects a null seedSupplier or accumulator, unlike the real constructor.
        this.real = source.scanWith(seedSupplier, accumulator);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        real.subscribe(observer);
    }
}
