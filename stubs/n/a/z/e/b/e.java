// Stand-in for io.reactivex.internal.operators.maybe.MaybeFlatMapSingleElement (shrunk name), handing on to the real Maybe.flatMapSingleElement.
package n.a.z.e.b;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class e<T, R> extends n.a.h<R> {
    private final Maybe<R> real;

    public e(Maybe<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        // Rejects a null mapper, unlike the real constructor.
        this.real = source.flatMapSingleElement(mapper);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        real.subscribe(observer);
    }
}
