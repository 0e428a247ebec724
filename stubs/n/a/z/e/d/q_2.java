// Stand-in for io.reactivex.internal.operators.observable.ObservableSubscribeOn (shrunk name), handing on to the real Observable.subscribeOn.
package n.a.z.e.d;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class q_2<T> extends n.a.k_2<T> {
    private final Observable<T> real;

    public q_2(ObservableSource<T> source, Scheduler scheduler) {
        // Rejects a null scheduler, unlike the real constructor.
        this.real = Observable.wrap(source).subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
