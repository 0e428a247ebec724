package app.passcode.view;

import app.biometric.BiometricResult;
import app.mvp.base.MvpPresenter;

import n.a.k_2;
import kotlin.Pair;

/**
 * Contract of the presenter that drives a PasscodeScreen, as the MvpPresenter type argument shows.
 */
public interface PasscodeView extends MvpPresenter<PasscodeScreen> {

    void setLoading(boolean loading);

    void showMessage(String message, boolean flag);

    void hideKeyboard();

    void showAttempts(int attempts);

    void showBrandingInfo(k_2<Pair<BiometricResult, Boolean>> results);

    boolean isAvailable(boolean flag);

    void finish();
}
