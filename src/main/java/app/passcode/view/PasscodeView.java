package app.passcode.view;

import app.mvp.base.MvpView;

/**
 * View contract driven by a PasscodeActions presenter; each call switches what the passcode screen
 * shows.
 */
public interface PasscodeView extends MvpView {

    void showKeypad();

    void showLockout();

    void showPasscodeEntry();

    void showBiometricPrompt();

    void showForgotPasscode();

    void showPasscodeSet();

    void showEmptyState();

    void hideError();

    void dismiss();

    void showErrorResource(int messageRes);

    void clearInput();

    void showProgress();

    void showSuccess();

    void showAttemptCount(int triesLeft);

    void showRetry();
}
