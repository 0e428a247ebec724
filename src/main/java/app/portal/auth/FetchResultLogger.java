/*
 * Listener that fetchRemoteConfig attaches to the remote-config fetch task: when task.j() is true
 * it logs task.h() at debug level, otherwise it logs task.g()'s Throwable at error level with
 * "Fetch failed".
 */
package app.portal.auth;

import p.q.c.h;
import timber.log.Timber;

public final class FetchResultLogger<TResult> implements f.d.a.b.g.c<Boolean> {
    public static final FetchResultLogger INSTANCE = new FetchResultLogger();

    @Override
    public final void a(f.d.a.b.g.h<Boolean> task) {
        if (task == null) {
            h.f("task");
            throw null;
        }
        if (task.j()) {
            String str = "Config params updated: " + task.h();
            Object[] objArr = new Object[0];
            Timber.d(str, objArr);
            return;
        }
        Throwable throwable = task.g();
        Object[] objArr2 = new Object[0];
        Timber.e(throwable, "Fetch failed", objArr2);
    }
}
