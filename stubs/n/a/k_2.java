// Stand-in for io.reactivex.Observable (shrunk name), handing on to the real Observable.
package n.a;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public abstract class k_2<T> extends Observable<T> implements n_2<T> {

    /** The given real Observable (or any ObservableSource) as this type. */
    @SuppressWarnings("unchecked")
    public static <T> k_2<T> wrap(ObservableSource<T> source) {
        if (source instanceof k_2) {
            return (k_2<T>) source;
        }
        // A null source is not rejected here, unlike Observable.wrap, which throws
        // NullPointerException at once; this wrapper fails only when subscribed.
        return new k_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** doOnNext */
    public final k_2<T> g(Consumer<? super T> onNext) {
        return wrap(doOnNext(onNext));
    }

    /** filter */
    public final k_2<T> h(Predicate<? super T> predicate) {
        return wrap(filter(predicate));
    }

    /** firstOrError */
    public final q_2<T> i() {
        return q_2.wrap(firstOrError());
    }

    /** subscribe */
    public final n.a.w.c j(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return n.a.w.c.wrap(subscribe(onNext, onError));
    }

    /** toFlowable */
    public final d<T> l(a strategy) {
        return d.wrap(toFlowable(strategy.real));
    }
}
