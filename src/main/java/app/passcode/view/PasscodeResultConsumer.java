/*
 * When a result arrives, this picks the next screen. Stage 2 finishes as accepted; otherwise
 * biometrics are offered when available, or else home opens.
 */
package app.passcode.view;

import com.talvalor.portal.ui.passcode.PasscodePresenter;

public final class PasscodeResultConsumer<T> implements n.a.y.d {
    public final PasscodePresenter presenter;

    @Override
    public final void accept(Object result) {
        // The stage is checked first, so stage 2 never offers biometrics, and a null view makes
        // each branch do nothing.
        if (presenter.passcodeStage == 2) {
            PasscodeView view = presenter.view;
            if (view != null) {
                view.finishAccepted();
                return;
            }
            return;
        }
        if (presenter.biometricsManager.isAvailable()) {
            PasscodeView view2 = presenter.view;
            if (view2 != null) {
                view2.offerBiometrics();
                return;
            }
            return;
        }
        PasscodeView view3 = presenter.view;
        if (view3 != null) {
            view3.openHome();
        }
    }

    public PasscodeResultConsumer(PasscodePresenter presenter) {
        this.presenter = presenter;
    }
}
