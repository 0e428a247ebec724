/*
 * Logs failures of the biometric result subscription in PasscodePresenter through Timber at error
 * level, with a fixed message.
 */
package com.talvalor.portal.ui.passcode;

import n.a.y.d;

import timber.log.Timber;

public final class BiometricsReadErrorHandler<T> implements d<Throwable> {
    public final static BiometricsReadErrorHandler INSTANCE = new BiometricsReadErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error on biometrics read");
    }
}
