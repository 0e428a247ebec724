/*
 * Reusable Consumer that logs permission request errors through Timber with the same message as
 * PermissionErrorLogger, so log lines from the two share identical text.
 */
package app.portal.webhandlers;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PermissionRequestErrorLogger<T> implements Consumer<Throwable> {
    public static final PermissionRequestErrorLogger INSTANCE = new PermissionRequestErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error requesting permission", new Object[0]);
    }
}
