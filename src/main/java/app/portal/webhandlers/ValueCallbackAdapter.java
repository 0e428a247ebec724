/*
 * Adapts a WebView ValueCallback to a Kotlin Function1: each received value is forwarded untyped
 * to the function, and the function's return value is discarded.
 */
package app.portal.webhandlers;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackAdapter implements ValueCallback {

    public final Function1 callback;

    public ValueCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object o) {
        callback.invoke(o);
    }
}
