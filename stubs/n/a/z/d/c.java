// Stand-in for io.reactivex.internal.observers.BlockingMultiObserver (shrunk name; e = value, f = error, g = upstream, h = cancelled); the real one is final with hidden fields, so this one does the same on a CountDownLatch.
package n.a.z.d;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.CountDownLatch;

/**
 * Unlike RxJava's BlockingMultiObserver, there is no blockingGet or dispose: callers await, then
 * read e and f.
 */
public final class c<T> extends CountDownLatch implements SingleObserver<T>, MaybeObserver<T> {
    public T e;
    public Throwable f;
    public n.a.w.c g;
    public volatile boolean h;

    public c() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.g = n.a.w.c.wrap(d);
        if (h) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.e = value;
        countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.f = error;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
