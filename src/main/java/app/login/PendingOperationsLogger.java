package app.login;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Shared consumer that writes a fixed debug message when a pending operation succeeds; the Boolean
 * result itself is not logged.
 */
public final class PendingOperationsLogger<T> implements Consumer<Boolean> {
    public static final PendingOperationsLogger INSTANCE = new PendingOperationsLogger();

    public void accept(Boolean result) {
        Timber.d("Pending operations finished", new Object[0]);
    }
}
