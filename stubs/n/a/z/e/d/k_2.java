// Stand-in for io.reactivex.internal.operators.observable.ObservablePublish (shrunk name), handing on to the real Observable.publish().
package n.a.z.e.d;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

/**
 * Unlike the real class, this one gives no source() accessor for its upstream.
 */
public final class k_2<T> extends ConnectableObservable<T> {
    private final ConnectableObservable<T> real;

    public k_2(ObservableSource<T> source) {
        this.real = Observable.wrap(source).publish();
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        real.connect(connection);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }
}
