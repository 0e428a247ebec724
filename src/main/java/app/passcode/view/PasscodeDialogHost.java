/*
 * Wraps a PasscodeActivity so PinDialogClickListener, used by its forgot-passcode and reset
 * dialogs, can reach that activity.
 */
package app.passcode.view;

import com.talvalor.portal.ui.passcode.PasscodeActivity;

/**
 * The passcode screen that shows a dialog whose buttons end the passcode flow.
 */
public final class PasscodeDialogHost {
    public final PasscodeActivity activity;

    public PasscodeDialogHost(PasscodeActivity activity) {
        this.activity = activity;
    }
}
