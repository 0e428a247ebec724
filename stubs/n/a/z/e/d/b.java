// Stand-in for io.reactivex.internal.operators.observable.ObservableCreate (shrunk name; a = its emitter, c = onNext), handing on to the real Observable.create().
package n.a.z.e.d;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public final class b<T> extends n.a.k_2<T> {
    private final Observable<T> real;

    public b(ObservableOnSubscribe<T> source) {
        this.real = Observable.create(emitter -> source.subscribe(new a<>(emitter)));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    /** The emitter handed to the source: the real one under the shrunk type. */
    public static final class a<T> implements n.a.l_2<T> {
        /**
         * Unlike the real emitter, this one is not itself a Disposable: it has no dispose() and
         * only forwards to the emitter that Observable.create made.
         */
        private final ObservableEmitter<T> real;

        a(ObservableEmitter<T> real) {
            this.real = real;
        }

        /** onNext */
        public void c(T value) {
            real.onNext(value);
        }

        @Override
        public void onNext(T value) {
            real.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            real.onError(error);
        }

        @Override
        public void onComplete() {
            real.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            real.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            real.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return real.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return real.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return real.tryOnError(t);
        }
    }
}
