package app.login;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs how long a step took, given its name, as the current time minus the view model's
 * stepStartedOn.
 */
public final class StepDurationLogger<T> implements Consumer<String> {
    public final LoginViewModel viewModel;

    public void accept(String stepName) {
        // Example: with stepStartedOn 1000 and a current time of 1450, the log reads 450
        // milliseconds.
        Object[] args = new Object[]{stepName, System.currentTimeMillis() - this.viewModel.state.stepStartedOn};
        Timber.d("Step %s took %s milliseconds", args);
    }

    public StepDurationLogger(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
