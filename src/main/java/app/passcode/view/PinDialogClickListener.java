/*
 * Dialog listener that, for any button, asks the host activity's passcode presenter to restart
 * sign-in; the button index is ignored.
 */
package app.passcode.view;

import android.content.DialogInterface;

import com.talvalor.portal.ui.passcode.PasscodeActivity;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
    public final PasscodeDialogHost host;

    public PinDialogClickListener(PasscodeDialogHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        PasscodeActivity.getPresenter(this.host.activity).restartSignIn();
    }
}
