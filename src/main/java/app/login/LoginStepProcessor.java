/*
 * Turns one LoginStep into a Single of its name. It stamps the step start time on the view model,
 * runs the step code through the JavascriptExecutor and logs the script result. It then waits
 * until loading is false and emits the step's name.
 */
package app.login;

import com.talvalor.portal.data.api.LoginStep;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class LoginStepProcessor<T, R> implements Function<LoginStep, Single<String> > {
    public final LoginViewModel viewModel;

    @NotNull
    public final Single<String> apply(@NotNull LoginStep step) {
        if (step == null) {
            Intrinsics.checkNotNullParameter(null, "step");
        }

        Object[] args = new Object[]{step.getName()};
        Timber.d("Started step %s", args);
        // Mask 1 keeps startedOn and sets stepStartedOn to the current time.
        this.viewModel.state = LoginProcessState.copy(this.viewModel.state, 0L, System.currentTimeMillis(), 1);
        // Mask 3 keeps both fields, so this copy holds the same values.
        this.viewModel.state = LoginProcessState.copy(this.viewModel.state, 0L, 0L, 3);
        // The script result is logged and then dropped: DelayedFalseMapper replaces it with the
        // wait on loading, and StepNameMapper emits step.getName().
        return this.viewModel.javascriptHolder.executor.evaluate(step.getCode()).doOnSuccess((Consumer)(new LoginStepResultLogger(step))).observeOn(AndroidSchedulers.mainThread()).flatMap((Function)(new DelayedFalseMapper<>(this))).map((Function)(new StepNameMapper<>(step)));
    }

    public LoginStepProcessor(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
