/*
 * Reusable Consumer that logs permission request errors through Timber; DownloadHandler passes
 * INSTANCE as its error handler.
 */
package app.portal.webhandlers;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PermissionErrorLogger<T> implements Consumer<Throwable> {
    public static final PermissionErrorLogger INSTANCE = new PermissionErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error requesting permission", new Object[0]);
    }
}
