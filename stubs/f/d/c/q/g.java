// Stands in for FirebaseRemoteConfig (shrunk f.d.c.q.g), whose work the app inlines; plain stand-in with no backend: values come from the set defaults.
package f.d.c.q;

import android.app.ActivityThread;
import android.content.Context;

import java.util.concurrent.Executor;

import f.d.c.q.q.e;
import f.d.c.q.q.k_2;
import f.d.c.q.q.l_2;

public final class g {
    private static g instance;
    public final Context a = ActivityThread.currentApplication();
    /**
     * Runs work on the calling thread, where the real instance uses a background executor.
     */
    public final Executor c_4 = Runnable::run;
    /** Defaults; activated values; the fetch handler and its fetched values; the value reader. */
    public final e f_4 = new e();
    final e activated = new e();
    public final k_2 g = new k_2(a);
    public final l_2 h = new l_2(activated, f_4);

    /** getInstance */
    public static synchronized g a() {
        if (instance == null) instance = new g();
        return instance;
    }
}
