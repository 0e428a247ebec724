/*
 * Error callback for loadEditableApp that logs the throwable through Timber with a fixed message;
 * nothing reaches the screen.
 */
package com.talvalor.portal.ui.edit;

import n.a.y.d;

import timber.log.Timber;

public final class EditableAppErrorLogger<T> implements d {
    public static final EditableAppErrorLogger INSTANCE = new EditableAppErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        Timber.e(th, "Error retrieving editable app", new Object[0]);
    }
}
