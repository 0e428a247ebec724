// Stand-in for timber.log.Timber (an AAR; shrunk member a = plant): hands each log line to the planted trees.
package timber.log;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Timber {
    private static final List<Tree> FOREST = new CopyOnWriteArrayList<>();

    public static void a(Tree tree) {
        FOREST.add(tree);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, args);
    }

    public static void e(Throwable t) {
        log(Log.ERROR, t, null);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        log(Log.WARN, t, message, args);
    }

    public static void w(Throwable t) {
        log(Log.WARN, t, null);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public static void log(int priority, Throwable t, String message, Object... args) {
        if (message != null && args != null && args.length > 0) {
            message = String.format(message, args);
        }
        // Real Timber drops a call that has neither message nor throwable, and it appends the
        // stack trace to a non-empty message; this stub logs an empty line in the first case and
        // leaves out the trace in the second.
        if (message == null || message.isEmpty()) {
            message = t != null ? Log.getStackTraceString(t) : "";
        }
        for (Tree tree : FOREST) {
            // The tag is always null here, as the stub has no tag() and no per-tree isLoggable
            // filtering.
            tree.log(priority, null, message, t);
        }
    }

    public abstract static class Tree {
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }
}
