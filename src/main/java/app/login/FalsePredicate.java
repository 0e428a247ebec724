/*
 * Predicate, shared through INSTANCE, that passes only false Boolean values; DelayedFalseMapper
 * uses it to wait for loading to end.
 */
package app.login;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FalsePredicate<T> implements Predicate<Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public final boolean test(@NotNull Boolean it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
        }

        return !it;
    }
}
