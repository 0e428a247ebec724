// Stand-in for io.reactivex.internal.operators.flowable.FlowableSwitchMap (shrunk name), handing on to the real Flowable.switchMap.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class z<T, R> extends n.a.d<R> {
    private final Flowable<R> real;

    public z(Flowable<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        // Rejects a null mapper at once, unlike the real constructor.
        this.real = delayErrors ? source.switchMapDelayError(mapper, bufferSize) : source.switchMap(mapper, bufferSize);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        real.subscribe(observer);
    }
}
