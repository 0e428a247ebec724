// Stand-in for io.reactivex.internal.operators.single.SingleToFlowable (shrunk name), handing on to the real Single.toFlowable.
package n.a.z.e.e;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import org.reactivestreams.Subscriber;

public final class k_2<T> extends n.a.d<T> {
    private final Flowable<T> real;

    public k_2(SingleSource<T> source) {
        this.real = Single.wrap(source).toFlowable();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        real.subscribe(observer);
    }
}
