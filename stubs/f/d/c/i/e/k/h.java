// Stand-in for Crashlytics' CrashlyticsBackgroundWorker (shrunk name; b = submit): runs each task in turn on its own thread, handing on to a single-thread ExecutorService.
package f.d.c.i.e.k;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class h {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    public <T> Future<T> b(Callable<T> callable) {
        // Gives a Future, where the worker's submit gives a Task chained after the previous one.
        return executor.submit(callable);
    }
}
