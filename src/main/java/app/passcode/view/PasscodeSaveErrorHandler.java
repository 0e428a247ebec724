/*
 * A shared, stateless error consumer that logs the Throwable as an error about storing the
 * passcode and does nothing else.
 */
package app.passcode.view;

import timber.log.Timber;

public final class PasscodeSaveErrorHandler<T> implements n.a.y.d {

    public static final PasscodeSaveErrorHandler INSTANCE = new PasscodeSaveErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.e(th, "Error storing passcode", args);
    }
}
