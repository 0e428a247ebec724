/*
 * Logs failures of PasscodePresenter.verifyPasscode through Timber at error level; such failures
 * neither clear the input nor count as wrong entries.
 */
package com.talvalor.portal.ui.passcode;

import n.a.y.d;

import timber.log.Timber;

public final class VerifyErrorHandler<T> implements d<Throwable> {
    public final static VerifyErrorHandler INSTANCE = new VerifyErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error verifying passcode");
    }
}
