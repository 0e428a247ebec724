package app.login;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Returns each pending Single<Boolean> with PendingOperationsLogger attached, so a log line
 * appears when it succeeds. The value passes through unchanged, and one shared INSTANCE serves
 * every use.
 */
public final class PendingFlatMapper<T, R> implements Function<Single<Boolean>, Single<Boolean> > {
    public static final PendingFlatMapper INSTANCE = new PendingFlatMapper();

    @NotNull
    public final Single<Boolean> apply(@NotNull Single it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
        }

        return it.doOnSuccess((Consumer)PendingOperationsLogger.INSTANCE);
    }
}
