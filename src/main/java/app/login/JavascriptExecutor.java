/*
 * Runs a JavaScript step function inside the held WebView and returns its result as a lazy Single
 * of String. The script text is wrapped so that it is called with an api object whose NEXT, WAIT
 * and FAILURE fields are set first. The WebView's result reaches the emitter through
 * JavascriptCallback.
 */
package app.login;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import f.d.a.b.f.b.q3;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class JavascriptExecutor {
    @NotNull
    public final WebView webView;

    @NotNull
    public final n.a.q_2<String> evaluate(@NotNull final String javascript) {
        if (javascript == null) {
            Intrinsics.checkNotNullParameter(null, "javascript");
        }

        // Nothing runs until subscription, and each subscription evaluates the script again.
        SingleOnSubscribe source = new SingleOnSubscribe() {
            public final void subscribe(@NotNull SingleEmitter it) {
                try {
                    // The javascript argument has to be a function expression, because it is
                    // wrapped in parentheses and called with api. api.WAIT gets the same value as
                    // api.NEXT.
                    JavascriptExecutor.this.webView.evaluateJavascript("api.NEXT = \"next\"; api.WAIT = \"next\";api.FAILURE = \"failed\"; (" + javascript + ")(api)", new JavascriptCallback(it));
                } catch (Exception e) {
                    // tryOnError returns false when the Single is already disposed or finished;
                    // the exception then goes to q3.A1 instead.
                    if (!it.tryOnError(e)) {
                        q3.A1(e);
                    }
                }

            }
        };
        ObjectHelper.requireNonNull(source, "source is null");
        // Results are delivered on the Android main thread.
        Single result = (new SingleCreate(source)).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "Single.create<String> { \u2026dSchedulers.mainThread())");
        return n.a.q_2.wrap(result);
    }

    public JavascriptExecutor(@NotNull WebView webView) {
        this.webView = webView;
    }
}
