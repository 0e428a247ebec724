// Stand-in for io.reactivex.internal.operators.single.SingleFlatMapPublisher (shrunk name), handing on to the real Single.flatMapPublisher.
package n.a.z.e.e;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class d<T, R> extends n.a.d<R> {
    private final Flowable<R> real;

    public d(SingleSource<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper) {
        // Rejects a null mapper, unlike the real constructor.
        this.real = Single.wrap(source).flatMapPublisher(mapper);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> observer) {
        real.subscribe(observer);
    }
}
