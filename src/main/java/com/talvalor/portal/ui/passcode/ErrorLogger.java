/*
 * Logs a throwable through Timber at error level with no message; PasscodePresenter uses it for
 * its wrong-entry counter.
 */
package com.talvalor.portal.ui.passcode;

import n.a.y.d;

import timber.log.Timber;

public final class ErrorLogger<T> implements d<Throwable> {
    public final static ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
