package app.passcode.view;

import app.mvp.base.MvpView;

/**
 * View contract driven by a PasscodeActions presenter; each call switches what the passcode screen
 * shows.
 */
public interface PasscodeView extends MvpView {

    void showBiometricPrompt();

    void showLockout();

    void openHome();

    void leaveApp();

    void askToConfirmPasscode();

    void finishAccepted();

    void askForNewPasscode();

    void askForPasscode();

    void openSignIn();

    void showErrorResource(int messageRes);

    void clearInput();

    void showResetDialog();

    void offerBiometrics();

    void showAttemptCount(int triesLeft);

    void askToCreatePasscode();
}
