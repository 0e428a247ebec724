// Stand-in for io.reactivex.internal.operators.observable.ObservableRefCount (shrunk name), handing on to the real ConnectableObservable.refCount.
package n.a.z.e.d;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observables.ConnectableObservable;

public final class m_2<T> extends n.a.k_2<T> {
    private final Observable<T> real;

    public m_2(ConnectableObservable<T> source) {
        this.real = source.refCount();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
