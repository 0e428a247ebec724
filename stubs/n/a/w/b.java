// Stand-in for io.reactivex.disposables.CompositeDisposable (shrunk name), handing on to the real CompositeDisposable.
package n.a.w;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class b implements c {
    public final CompositeDisposable real = new CompositeDisposable();

    /** add */
    public boolean c(Disposable d) {
        return real.add(d);
    }

    /** clear */
    public void d() {
        real.clear();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
