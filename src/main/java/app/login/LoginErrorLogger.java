package app.login;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Shared consumer that logs any Throwable from the login flow at error level through Timber, with
 * a fixed message.
 */
public final class LoginErrorLogger<T> implements Consumer<Throwable> {
    public static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

    public final void accept(@NotNull Throwable t) {
        Timber.e(t, "Error performing Login", new Object[0]);
    }
}
