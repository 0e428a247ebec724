// Stand-in for io.reactivex.internal.operators.maybe.MaybeOnErrorComplete (shrunk name), handing on to the real Maybe.onErrorComplete.
package n.a.z.e.b;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Predicate;

public final class j<T> extends n.a.h<T> {
    private final Maybe<T> real;

    public j(Maybe<T> source, Predicate<? super Throwable> predicate) {
        this.real = source.onErrorComplete(predicate);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        real.subscribe(observer);
    }
}
