/*
 * Logs failures of the account lookup in PasscodePresenter.restartSignIn through Timber at error
 * level; the view is not told.
 */
package com.talvalor.portal.ui.passcode;

import n.a.y.d;

import timber.log.Timber;

public final class ResetFlowErrorHandler<T> implements d<Throwable> {
    public final static ResetFlowErrorHandler INSTANCE = new ResetFlowErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error starting passcode reset flow");
    }
}
