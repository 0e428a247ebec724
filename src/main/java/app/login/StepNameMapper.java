package app.login;

import com.talvalor.portal.data.api.LoginStep;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Maps any non-null Boolean to the name of the LoginStep it was built with. LoginStepProcessor
 * uses it to turn the finished wait on loading into the step's name.
 */
public final class StepNameMapper<T, R> implements Function<Boolean, String> {
    public final LoginStep step;

    public final String apply(@NotNull Boolean it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
        }

        return this.step.getName();
    }

    public StepNameMapper(LoginStep step) {
        this.step = step;
    }
}
