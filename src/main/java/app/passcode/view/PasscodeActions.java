/*
 * Requests PasscodeActivity sends to its presenter: startFlow with the origin, each submitted
 * passcode with the open-main flag, the biometric results stream, back presses and the answer to
 * the biometrics offer.
 */
package app.passcode.view;

import app.biometric.BiometricResult;
import app.mvp.base.MvpPresenter;

import n.a.k_2;
import kotlin.Pair;

/**
 * Contract of the presenter that drives a PasscodeView, as the MvpPresenter type argument shows.
 */
public interface PasscodeActions extends MvpPresenter<PasscodeView> {

    void onBiometricsOfferAnswered(boolean accepted);

    void submitPasscode(String passcode, boolean openMain);

    void startTryCounter();

    void startFlow(int origin);

    void watchBiometricResults(k_2<Pair<BiometricResult, Boolean>> results);

    /**
     * PasscodeActivity treats true as back handled and runs the default back only on false.
     */
    boolean handleBack(boolean viaBiometric);

    void restartSignIn();
}
