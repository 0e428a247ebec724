/*
 * Error handler used by MainPresenter.loadTabs that casts the received object to Throwable and
 * logs it via Timber.e as "Error initializing tabs".
 */
package com.talvalor.portal.ui.main;

import n.a.y.d;

import timber.log.Timber;

public final class TabsInitErrorHandler<T> implements d {
    public static final TabsInitErrorHandler INSTANCE = new TabsInitErrorHandler<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        Timber.e((Throwable) obj, "Error initializing tabs", objArr);
    }
}
