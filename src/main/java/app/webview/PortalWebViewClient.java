/*
 * Watches a portal WebView. When a finished page URL contains /portal, it hides the view and calls
 * onPortalReached; when the URL contains device_login_complete, it reads a token from the page and
 * hands it to onTokenReceived. Non-web URLs go to an external app launcher, ExternalAppLauncher by
 * default.
 */
package app.webview;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.StringBuildUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import p.q.c.h;
import timber.log.Timber;

public final class PortalWebViewClient extends WebViewClient {

    public final Function2<Context, String, Unit> externalAppLauncher;

    public final Function0<Unit> onPortalReached;

    public final Function1<String, Unit> onTokenReceived;

    public PortalWebViewClient(Function2<Context, String, Unit> externalAppLauncher, Function0<Unit> onPortalReached, Function1<String, Unit> onTokenReceived, int i) {
        super();
        // bit 1 of the mask selects the default launcher
        if ((i & 1) != 0) {
            externalAppLauncher = new ExternalAppLauncher();
        }
        // With i = 1 the default replaces whatever was passed, even a non-null launcher; with bit
        // 1 clear, a null launcher is rejected.
        if (externalAppLauncher == null) {
            h.f("launchExternalApp");
            throw null;
        }
        this.externalAppLauncher = externalAppLauncher;
        this.onPortalReached = onPortalReached;
        this.onTokenReceived = onTokenReceived;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (view == null) {
            h.f("view");
            throw null;
        } else if (url == null) {
            h.f("url");
            throw null;
        } else {
            super.onPageFinished(view, url);
            String message = StringBuildUtils.concatPair("onPageFinished: ", url);
            Object[] args = new Object[0];
            Timber.d(message, args);
            // Both checks are substring tests on the whole URL and run independently, so a URL
            // containing both strings triggers both.
            if (StringsKt.contains(url, "/portal", false)) {
                view.setVisibility(View.GONE);
                this.onPortalReached.invoke();
            }
            if (StringsKt.contains(url, "device_login_complete", false)) {
                // Reads the data-token attribute of the element whose id is token;
                // evaluateJavascript delivers the result later through the callback rather than
                // returning it.
                view.evaluateJavascript("(function() { return document.getElementById('token').getAttribute('data-token'); })();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String token) {
                        h.b(token, "it");
                        // the script result arrives as a JSON string, so drop its quotes
                        onTokenReceived.invoke(StringsKt.replace(token, "\"", "", false));
                    }
                });
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view == null) {
            h.f("view");
            throw null;
        } else if (url == null) {
            h.f("url");
            throw null;
        } else if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "https", false)) {
            return false;
        } else {
            Function2<Context, String, Unit> launchExternal = this.externalAppLauncher;
            Context context = view.getContext();
            h.b(context, "view.context");
            launchExternal.invoke(context, url);
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // Only the description is logged; the error code and the failing URL are ignored.
        String message = StringBuildUtils.concatPair("Error loading ", str);
        Object[] args = new Object[0];
        Timber.w(message, args);
    }
}
