// Stand-in for io.reactivex.subjects.Subject (shrunk name; c = onNext), handing on to the real Subject it wraps.
package n.a.c0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

public abstract class c<T> extends n.a.k_2<T> implements Observer<T> {
    public final Subject<T> real;

    protected c(Subject<T> real) {
        this.real = real;
    }

    /** onNext */
    public final void c(T value) {
        real.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        real.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }
}
