/*
 * Final step in AppSyncMapper's chain: logs a Throwable at info level, with its localized message
 * after "Error syncing autofill info: ".
 */
package app.portal.auth;

import app.util.StringBuildUtils;

import p.q.c.h;
import kotlin.Unit;
import timber.log.Timber;

public final class SyncErrorHandler<T, R> implements n.a.y.e<Throwable, Object> {
    public static final SyncErrorHandler INSTANCE = new SyncErrorHandler();

    @Override
    public Object apply(Throwable throwable) {
        if (throwable == null) {
            h.f("it");
            throw null;
        }
        String str = StringBuildUtils.newBuilder("Error syncing autofill info: ").append(throwable.getLocalizedMessage()).toString();
        Object[] objArr = new Object[0];
        Timber.i(str, objArr);
        // Returns a value that n.a.q_2.f builds from Unit, the same Unit that the success path of
        // the chain ends with.
        return n.a.q_2.f(Unit.INSTANCE);
    }
}
