// Stand-in for io.reactivex.internal.operators.flowable.FlowableToListSingle (shrunk name), handing on to the real Flowable.toList.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class c0<T> extends n.a.q_2<java.util.List<T>> {
    private final Single<java.util.List<T>> real;

    public c0(Flowable<T> source) {
        this.real = source.toList();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super java.util.List<T>> observer) {
        real.subscribe(observer);
    }
}
