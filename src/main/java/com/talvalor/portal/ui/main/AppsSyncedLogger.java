package com.talvalor.portal.ui.main;

import n.a.y.d;

import u.a.a;

/**
 * Success handler of the apps sync; the emitted value is ignored.
 */
public final class AppsSyncedLogger<T> implements d {
    public static final AppsSyncedLogger INSTANCE = new AppsSyncedLogger<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        a.d.a("Applications synced", objArr);
    }
}
