/*
 * Error handler that casts the received object to Throwable and logs it through Timber.e with the
 * message "Error updating apps".
 */
package com.talvalor.portal.ui.main;

import n.a.y.d;

import timber.log.Timber;

public final class AppsUpdateErrorHandler<T> implements d {
    public static final AppsUpdateErrorHandler INSTANCE = new AppsUpdateErrorHandler<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        Timber.e((Throwable) obj, "Error updating apps", objArr);
    }
}
