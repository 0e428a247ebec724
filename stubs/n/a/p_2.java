// Stand-in for io.reactivex.Scheduler (shrunk name), handing on to the real Scheduler it wraps.
package n.a;

import io.reactivex.Scheduler;

public final class p_2 extends Scheduler {
    public final Scheduler real;

    public p_2(Scheduler real) {
        this.real = real;
    }

    /**
     * Only createWorker reaches real; scheduleDirect, start and shutdown use Scheduler's defaults.
     */
    @Override
    public Worker createWorker() {
        return real.createWorker();
    }
}
