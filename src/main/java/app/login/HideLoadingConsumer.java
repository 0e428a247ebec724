package app.login;

import io.reactivex.functions.Consumer;

/**
 * Ignores its value and pushes false into the view model's loadingSubject, clearing the flag that
 * ShowLoadingConsumer sets.
 */
public final class HideLoadingConsumer<T> implements Consumer<Boolean> {
    public final LoginViewModel presenter;

    public void accept(Boolean it) {
        this.presenter.loadingSubject.onNext(false);
    }

    public HideLoadingConsumer(LoginViewModel presenter) {
        this.presenter = presenter;
    }
}
