package com.talvalor.portal.ui.edit;

import n.a.y.d;

import u.a.a;

/**
 * Error handler for the app-only load in showMessage. The failure is logged and the view is left
 * unchanged.
 */
public final class UneditableAppErrorLogger<T> implements d {
    public static final UneditableAppErrorLogger INSTANCE = new UneditableAppErrorLogger<>();

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        a.d.f(th, "Error retrieving uneditable app", new Object[0]);
    }
}
