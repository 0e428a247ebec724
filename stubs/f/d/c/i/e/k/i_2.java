// Stand-in for the Crashlytics worker's callable wrapper (shrunk name): runs the task it wraps.
package f.d.c.i.e.k;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Void> {
    private final Runnable task;

    public i_2(h worker, Runnable task) {
        this.task = task;
    }

    @Override
    public Void call() {
        task.run();
        return null;
    }
}
