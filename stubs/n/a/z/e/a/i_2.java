// Stand-in for io.reactivex.internal.operators.flowable.FlowableFilter (shrunk name), handing on to the real Flowable.filter.
package n.a.z.e.a;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Subscriber;

public final class i_2<T> extends n.a.d<T> {
    private final Flowable<T> real;

    public i_2(Flowable<T> source, Predicate<? super T> predicate) {
        this.real = source.filter(predicate);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        real.subscribe(observer);
    }
}
