// Stand-in for io.reactivex.internal.operators.observable.ObservableJust (shrunk name), handing on to the real Observable.just.
package n.a.z.e.d;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class h<T> extends n.a.k_2<T> {
    private final Observable<T> real;

    public h(T value) {
        this.real = Observable.just(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
