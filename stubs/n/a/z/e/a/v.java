// Stand-in for io.reactivex.internal.operators.flowable.FlowableOnErrorReturn (shrunk name), handing on to the real Flowable.onErrorReturn.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Subscriber;

public final class v<T> extends n.a.d<T> {
    private final Flowable<T> real;

    public v(Flowable<T> source, Function<? super Throwable, ? extends T> valueSupplier) {
        // Rejects a null valueSupplier, unlike the real constructor.
        this.real = source.onErrorReturn(valueSupplier);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        real.subscribe(observer);
    }
}
