// Stand-in for io.reactivex.Maybe (shrunk name), handing on to the real Maybe.
package n.a;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public abstract class h<T> extends Maybe<T> {

    /** The given real Maybe (or any MaybeSource) as this type. */
    @SuppressWarnings("unchecked")
    public static <T> h<T> wrap(MaybeSource<T> source) {
        if (source instanceof h) {
            return (h<T>) source;
        }
        return new h<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** subscribe */
    public final void a(MaybeObserver<? super T> observer) {
        subscribe(observer);
    }

    /** flatMapSingle */
    public final <R> q_2<R> c(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return q_2.wrap(flatMapSingle(mapper));
    }

    /** map */
    public final <R> h<R> d(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** observeOn */
    public final h<T> e(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribe */
    public final n.a.w.c f(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return n.a.w.c.wrap(subscribe(onSuccess, onError));
    }

    /** subscribeOn */
    public final h<T> h(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** toSingle */
    public final q_2<T> i() {
        return q_2.wrap(toSingle());
    }
}
