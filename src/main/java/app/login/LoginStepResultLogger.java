package app.login;

import com.talvalor.portal.data.api.LoginStep;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Logs each script result string at debug level, prefixed with the name of the LoginStep it was
 * built for.
 */
public final class LoginStepResultLogger<T> implements Consumer<String> {
    public final LoginStep step;

    public void accept(String res) {
        Timber.d(this.step.getName() + " result: " + res, new Object[0]);
    }

    public LoginStepResultLogger(LoginStep step) {
        this.step = step;
    }
}
