package app.webview;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.StringBuildUtils;

import p.k_2;
import p.q.b.a;
import p.q.b.l_2;
import p.q.b.p_2;
import p.q.c.h;
import p.u.f_2;

public final class PortalWebViewClient extends WebViewClient {

    public final p_2<Context, String, k_2> externalAppLauncher;

    public final a<k_2> onPortalReached;

    public final l_2<String, k_2> onTokenReceived;

    public PortalWebViewClient(p_2<Context, String, k_2> externalAppLauncher, a<k_2> onPortalReached, l_2<String, k_2> onTokenReceived, int i) {
        super();
        // bit 1 of the mask selects the default launcher
        if ((i & 1) != 0) {
            externalAppLauncher = new ExternalAppLauncher();
        }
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
            u.a.a.d.a(message, args);
            if (f_2.d(url, "/portal", false, 2)) {
                view.setVisibility(View.GONE);
                this.onPortalReached.invoke();
            }
            if (f_2.d(url, "device_login_complete", false, 2)) {
                view.evaluateJavascript("(function() { return document.getElementById('token').getAttribute('data-token'); })();", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String token) {
                        h.b(token, "it");
                        // the script result arrives as a JSON string, so drop its quotes
                        onTokenReceived.invoke(f_2.v(token, "\"", "", false, 4));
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
        } else if (f_2.B(url, "http", false, 2) || f_2.B(url, "https", false, 2)) {
            return false;
        } else {
            p_2<Context, String, k_2> launchExternal = this.externalAppLauncher;
            Context context = view.getContext();
            h.b(context, "view.context");
            launchExternal.a(context, url);
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        String message = StringBuildUtils.concatPair("Error loading ", str);
        Object[] args = new Object[0];
        u.a.a.d.d(message, args);
    }
}
