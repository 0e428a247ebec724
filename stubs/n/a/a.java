// Stand-in for io.reactivex.BackpressureStrategy (shrunk name), handing on to the real BackpressureStrategy.
package n.a;

import io.reactivex.BackpressureStrategy;

public enum a {
    BUFFER(BackpressureStrategy.BUFFER),
    LATEST(BackpressureStrategy.LATEST);

    public final BackpressureStrategy real;

    a(BackpressureStrategy real) {
        this.real = real;
    }
}
