/*
 * Bridges a WebView script result to Rx by completing the held SingleEmitter with the received
 * string.
 */
package app.login;

import android.webkit.ValueCallback;

import io.reactivex.SingleEmitter;

import org.jetbrains.annotations.NotNull;

public final class JavascriptCallback<T> implements ValueCallback<String> {
    @NotNull
    public final SingleEmitter emitter;

    public void onReceiveValue(@NotNull String it) {
        // Once the Single has finished, the emitter ignores a second value.
        this.emitter.onSuccess(it);
    }

    public JavascriptCallback(@NotNull SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
