// Stand-in for io.reactivex.internal.operators.maybe.MaybeToFlowable (shrunk name), handing on to the real Maybe.toFlowable.
package n.a.z.e.b;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import org.reactivestreams.Subscriber;

public final class l_2<T> extends n.a.d<T> {
    private final Flowable<T> real;

    public l_2(Maybe<T> source) {
        this.real = source.toFlowable();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        real.subscribe(observer);
    }
}
