// Stand-in for io.reactivex.internal.operators.flowable.FlowableScalarXMap.ScalarXMapFlowable (shrunk name), handing on to the real Flowable.just(value).switchMap.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class w<T, R> extends n.a.d<R> {
    private final Flowable<R> real;

    public w(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // Rejects a null value or mapper, unlike the real constructor.
        this.real = Flowable.just(value).switchMap(mapper);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        real.subscribe(observer);
    }
}
