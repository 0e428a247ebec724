/*
 * Shared, stateless error handler for the apps stream. It logs the throwable through Timber at
 * error level and does not notify the view.
 */
package app.list.ui;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class AppsErrorConsumer<T> implements Consumer {
    public static final AppsErrorConsumer INSTANCE = new AppsErrorConsumer();

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        Timber.e(error, "Error loading applications list", new Object[0]);
    }
}
