package app.passcode.view;

import app.mvp.base.MvpView;

/**
 * View contract driven by a PasscodeView presenter; each call switches what the passcode screen
 * shows.
 */
public interface PasscodeScreen extends MvpView {

    void showKeypad();

    void showLockout();

    void showPasscodeEntry();

    void showBiometricPrompt();

    void showForgotPasscode();

    void showPasscodeSet();

    void showEmptyState();

    void hideError();

    void dismiss();

    void showAttemptCount(int n);

    void clearInput();

    void showProgress();

    void showSuccess();

    void showErrorResource(int i);

    void showRetry();
}
