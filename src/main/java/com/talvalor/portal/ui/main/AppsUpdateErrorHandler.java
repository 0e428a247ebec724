package com.talvalor.portal.ui.main;

import n.a.y.d;

import u.a.a;

/**
 * Error handler of the branding and apps sync in syncUsernames; the usernames update has its own
 * handler.
 */
public final class AppsUpdateErrorHandler<T> implements d {
    public static final AppsUpdateErrorHandler INSTANCE = new AppsUpdateErrorHandler<>();

    @Override
    public void accept(Object obj) {
        Object[] objArr = new Object[0];
        a.d.f((Throwable) obj, "Error updating apps", objArr);
    }
}
