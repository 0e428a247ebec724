// Stand-in for io.reactivex.internal.operators.flowable.FlowableFlatMapSingle (shrunk name), handing on to the real Flowable.flatMapSingle.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

public final class l_2<T, R> extends n.a.d<R> {
    private final Flowable<R> real;

    public l_2(Flowable<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        // Rejects a null mapper or a maxConcurrency under 1, unlike the real constructor.
        this.real = source.flatMapSingle(mapper, delayErrors, maxConcurrency);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        real.subscribe(observer);
    }
}
