/*
 * Error handler for favorite updates that casts the received object to Throwable and logs it via
 * Timber.e as "Error updating favorite status".
 */
package com.talvalor.portal.ui.main.app;

import n.a.y.d;

import timber.log.Timber;

public final class FavoriteUpdateErrorHandler<T> implements d {
    public static final FavoriteUpdateErrorHandler INSTANCE = new FavoriteUpdateErrorHandler<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        Timber.e((Throwable) obj, "Error updating favorite status", objArr);
    }
}
