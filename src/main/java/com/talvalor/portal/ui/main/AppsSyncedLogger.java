/*
 * Handler that ignores the value it receives and writes the fixed debug message "Applications
 * synced" through Timber.
 */
package com.talvalor.portal.ui.main;

import n.a.y.d;

import timber.log.Timber;

public final class AppsSyncedLogger<T> implements d {
    public static final AppsSyncedLogger INSTANCE = new AppsSyncedLogger<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        Timber.d("Applications synced", objArr);
    }
}
