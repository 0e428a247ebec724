// Stand-in for Crashlytics' write-non-fatal task (shrunk name): records the throwable with the controller.
package f.d.c.i.e.k;

import java.util.Date;

public final class n_2 implements Runnable {
    private final v controller;
    private final Throwable throwable;

    public n_2(v controller, Date date, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // Date and thread are dropped and nothing is written to disk, unlike Crashlytics.
        controller.recorded.add(throwable);
    }
}
