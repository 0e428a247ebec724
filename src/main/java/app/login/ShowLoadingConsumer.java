package app.login;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Takes a pending Single<Boolean>, ignores it without subscribing, and sets the view model's
 * loadingSubject to true; HideLoadingConsumer sets it back to false.
 */
public final class ShowLoadingConsumer<T> implements Consumer<Single<Boolean> > {
    public final LoginViewModel presenter;

    public void accept(@NotNull Single it) {
        this.presenter.loadingSubject.onNext(true);
    }

    public ShowLoadingConsumer(LoginViewModel presenter) {
        this.presenter = presenter;
    }
}
