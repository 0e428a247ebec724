package com.talvalor.portal.ui.passcode;

import n.a.y.d;

import u.a.a;

/**
 * Logs passcode verification failures, and the view gets no callback.
 */
public final class VerifyErrorHandler<T> implements d<Throwable> {
    public final static VerifyErrorHandler INSTANCE = new VerifyErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        a.d.f(throwable, "Error verifying passcode");
    }
}
