/*
 * Dialog click listener whose onClick does nothing, shared through INSTANCE as the logout dialog's
 * negative button.
 */
package com.talvalor.portal.ui.settings;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
