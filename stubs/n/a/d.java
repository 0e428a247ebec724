// Stand-in for io.reactivex.Flowable (shrunk name), handing on to the real Flowable.
package n.a;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class d<T> extends Flowable<T> {

    /** bufferSize() */
    public static final int e_3 = Flowable.bufferSize();

    /** The given real Flowable (or any Publisher) as this type. */
    @SuppressWarnings("unchecked")
    public static <T> d<T> wrap(Publisher<T> source) {
        if (source instanceof d) {
            return (d<T>) source;
        }
        return new d<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    /** combineLatest */
    public static <T1, T2, R> d<R> b(Publisher<? extends T1> p1, Publisher<? extends T2> p2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrap(Flowable.combineLatest(p1, p2, combiner));
    }

    /** fromIterable */
    public static <T> d<T> e(Iterable<? extends T> source) {
        return wrap(Flowable.fromIterable(source));
    }

    /** flatMap */
    public final <R> d<R> d(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return wrap(flatMap(mapper));
    }

    /** map */
    public final <R> d<R> f(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    /** observeOn */
    public final d<T> g(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribe */
    public final n.a.w.c h(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return n.a.w.c.wrap(subscribe(onNext, onError));
    }

    /** subscribeOn */
    public final d<T> k(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** take */
    public final d<T> l(long count) {
        return wrap(take(count));
    }
}
