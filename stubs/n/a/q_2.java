// Stand-in for io.reactivex.Single (shrunk name), handing on to the real Single.
package n.a;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

public abstract class q_2<T> extends Single<T> {

    /** The given real Single (or any SingleSource) as this type. */
    @SuppressWarnings("unchecked")
    public static <T> q_2<T> wrap(SingleSource<T> source) {
        if (source instanceof q_2) {
            return (q_2<T>) source;
        }
        // A null source is not rejected here, unlike Single.wrap, which throws
        // NullPointerException at once; this wrapper fails only when subscribed.
        return new q_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** fromCallable */
    public static <T> q_2<T> e(Callable<? extends T> callable) {
        return wrap(Single.fromCallable(callable));
    }

    /** just */
    public static <T> q_2<T> f(T value) {
        return wrap(Single.just(value));
    }

    /** doOnSuccess */
    public final q_2<T> c(Consumer<? super T> onSuccess) {
        return wrap(doOnSuccess(onSuccess));
    }

    /** flatMap */
    public final <R> q_2<R> d(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** map */
    public final <R> q_2<R> g(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** observeOn */
    public final q_2<T> h(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final q_2<T> i(Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        return wrap(onErrorResumeNext(resume));
    }

    /** subscribe */
    public final n.a.w.c j(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return n.a.w.c.wrap(subscribe(onSuccess, onError));
    }

    /** subscribeOn */
    public final q_2<T> l(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }
}
