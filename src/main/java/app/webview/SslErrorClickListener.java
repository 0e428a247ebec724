/*
 * Answers a button in the certificate-error dialog: action 0 proceeds with the load and action 1
 * cancels it, through the SslErrorHandler given at construction.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {

    public final int action;

    /**
     * Typed Object and cast to SslErrorHandler only when clicked; a null handler makes the click
     * do nothing.
     */
    public final Object handler;

    public SslErrorClickListener(int action, Object handler) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                SslErrorHandler sslErrorHandler = (SslErrorHandler) handler;
                if (sslErrorHandler != null) {
                    sslErrorHandler.proceed();
                }
                break;
            case 1:
                SslErrorHandler sslErrorHandler2 = (SslErrorHandler) handler;
                if (sslErrorHandler2 != null) {
                    sslErrorHandler2.cancel();
                }
                break;
            // Any other action ends in throw null, so only 0 and 1 are valid.
            default:
                throw null;
        }
    }
}
