/*
 * One listener class serves both dialog buttons, and the action code fixed at construction decides
 * what a click does.
 */
package com.talvalor.portal.ui.edit;

import android.content.DialogInterface;

/**
 * Buttons of the unsaved-changes dialog: 0 leaves the edit screen, 1 stays on it.
 */
public final class UnsavedDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Typed Object and cast to EditActivity only for action 0, so that action needs an
     * EditActivity here or the cast throws.
     */
    public final Object activity;

    public UnsavedDialogListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                EditActivity.goBack((EditActivity) activity);
                break;
            case 1:
                // The dialog closes itself; the edits stay on screen.
                break;
            default:
                throw null;
        }
    }
}
