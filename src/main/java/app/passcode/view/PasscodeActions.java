package app.passcode.view;

import app.biometric.BiometricResult;
import app.mvp.base.MvpPresenter;

import n.a.k_2;
import kotlin.Pair;

/**
 * Contract of the presenter that drives a PasscodeView, as the MvpPresenter type argument shows.
 */
public interface PasscodeActions extends MvpPresenter<PasscodeView> {

    void setLoading(boolean accepted);

    void showMessage(String passcode, boolean openMain);

    void hideKeyboard();

    void showAttempts(int origin);

    void showBrandingInfo(k_2<Pair<BiometricResult, Boolean>> results);

    boolean isAvailable(boolean viaBiometric);

    void finish();
}
