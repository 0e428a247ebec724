// Stand-in for io.reactivex.internal.operators.observable.ObservableObserveOn (shrunk name), handing on to the real Observable.observeOn.
package n.a.z.e.d;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class j<T> extends n.a.k_2<T> {
    private final Observable<T> real;

    public j(ObservableSource<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        // Rejects a null scheduler or a bufferSize under 1, unlike the real constructor.
        this.real = Observable.wrap(source).observeOn(scheduler, delayError, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
