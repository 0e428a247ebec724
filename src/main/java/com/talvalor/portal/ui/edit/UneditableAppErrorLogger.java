/*
 * Error callback for loadApp that logs the throwable through Timber with a fixed message; the view
 * receives no message.
 */
package com.talvalor.portal.ui.edit;

import n.a.y.d;

import timber.log.Timber;

public final class UneditableAppErrorLogger<T> implements d {
    public static final UneditableAppErrorLogger INSTANCE = new UneditableAppErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        Timber.e(th, "Error retrieving uneditable app", new Object[0]);
    }
}
