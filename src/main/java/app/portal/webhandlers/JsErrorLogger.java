/*
 * Shared Consumer that logs JavaScript loading failures as errors through Timber; INSTANCE is a
 * single reusable instance.
 */
package app.portal.webhandlers;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class JsErrorLogger<T> implements Consumer<Throwable> {
    public static final JsErrorLogger INSTANCE = new JsErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error loading JS", new Object[0]);
    }
}
