// Stand-in for io.reactivex.disposables.Disposable (shrunk name; g = dispose), handing on to the real Disposable.
package n.a.w;

import io.reactivex.disposables.Disposable;

public interface c extends Disposable {
    default void g() {
        dispose();
    }

    /** The given real Disposable as this type. */
    static c wrap(Disposable d) {
        if (d instanceof c) {
            return (c) d;
        }
        return new c() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
