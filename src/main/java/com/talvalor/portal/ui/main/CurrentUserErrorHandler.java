package com.talvalor.portal.ui.main;

import n.a.y.d;

import timber.log.Timber;

/**
 * Handles errors from openProfile; the view is not told, so nothing is shown.
 */
public final class CurrentUserErrorHandler<T> implements d {
    public static final CurrentUserErrorHandler INSTANCE = new CurrentUserErrorHandler<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        Timber.e((Throwable) obj, "Error loading current user", objArr);
    }
}
