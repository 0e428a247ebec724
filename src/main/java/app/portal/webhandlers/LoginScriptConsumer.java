/*
 * Runs a loaded login script in the web view. On receiving the script text, it marks the
 * presenter's form login as in progress and handled, then evaluates the script with an added login
 * call.
 */
package app.portal.webhandlers;

import com.talvalor.portal.ui.application.ApplicationPresenter;

import io.reactivex.functions.Consumer;

public final class LoginScriptConsumer<T> implements Consumer<String> {

    public final ApplicationPresenter presenter;

    public LoginScriptConsumer(ApplicationPresenter applicationPresenter) {
        presenter = applicationPresenter;
    }

    @Override
    public void accept(String s) {
        // Both flags are set before the view check, so they stay true even when no view is
        // attached and nothing is evaluated.
        presenter.formLoginInProgress = true;
        presenter.loginHandled = true;
        // Run the loaded script followed by the call that performs the login
        String script = s + " perform_login(document);";
        ApplicationWebView applicationWeb = presenter.view;
        if (applicationWeb != null)
            applicationWeb.evaluateScript(script, JsonLenientValidator.INSTANCE);
    }
}
