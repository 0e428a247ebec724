/*
 * Casts the received object to Throwable and logs it at warning level via Timber.w, with no
 * message.
 */
package com.talvalor.portal.ui.main.app;

import n.a.y.d;

import timber.log.Timber;

public final class AppsOpenStateErrorHandler<T> implements d {
    public static final AppsOpenStateErrorHandler INSTANCE = new AppsOpenStateErrorHandler<>();

    @Override
    public void accept(Object obj) {
        Timber.w((Throwable) obj);
    }
}
