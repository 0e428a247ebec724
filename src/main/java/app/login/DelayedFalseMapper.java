/*
 * Turns each incoming string into a Single that succeeds once the view model's loading flag reads
 * false; the string itself is ignored. It waits on processor.viewModel.loadingSubject, filtered by
 * FalsePredicate.
 */
package app.login;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableElementAtSingle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DelayedFalseMapper<T, R> implements Function<String, Single<Boolean> > {
    public final LoginStepProcessor processor;

    // Waits until loading is no longer in progress, emitting false if the source completes first.
    @NotNull
    public final Single<Boolean> apply(@NotNull String it) {
        // The string is never used, but a null one still throws at the Kotlin parameter check.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        }

        // loadingSubject is a BehaviorSubject, so a subscriber sees its current value first. If
        // loading is already false, the Single succeeds at once.
        Observable<Boolean> notLoading = this.processor.viewModel.loadingSubject.filter(FalsePredicate.INSTANCE);
        Boolean defaultItem = Boolean.FALSE;
        ObjectHelper.requireNonNull(defaultItem, "defaultItem is null");
        // Takes element 0 with a default. The first false value wins, and if the subject completes
        // without one, the default false is emitted, so the result is false in both cases.
        return new ObservableElementAtSingle<>(notLoading, 0L, defaultItem);
    }

    public DelayedFalseMapper(LoginStepProcessor processor) {
        this.processor = processor;
    }
}
