package com.talvalor.portal.ui.passcode;

import n.a.y.d;

import u.a.a;

/**
 * Logs failures from loading the current account in finish().
 */
public final class ResetFlowErrorHandler<T> implements d<Throwable> {
    public final static ResetFlowErrorHandler INSTANCE = new ResetFlowErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        a.d.f(throwable, "Error starting passcode reset flow");
    }
}
