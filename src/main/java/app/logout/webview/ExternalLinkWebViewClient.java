/*
 * Decides for each navigation whether the WebView loads the URL itself or hands it to the
 * activity's external app launcher.
 */
package app.logout.webview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.ExternalAppLauncher;

import com.talvalor.portal.ui.settings.webview.WebViewActivity;

import p.q.c.h;
import kotlin.text.StringsKt;

public final class ExternalLinkWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (webView == null) {
            h.f("view");
            throw null;
        }
        if ((str != null && StringsKt.startsWith(str, "http", false)) || (str != null && StringsKt.startsWith(str, "https", false))) {
            return false;
        }
        // Non-web schemes are handed to an external app instead of the WebView.
        if (str != null) {
            ExternalAppLauncher externalAppLauncher = this.activity.lifecycleCallbacks;
            Context context = webView.getContext();
            h.b(context, "view.context");
            externalAppLauncher.openUrl(context, str);
        }
        // Returning true stops the WebView from loading the URL; a null URL also returns true and
        // is not opened anywhere.
        return true;
    }

    public ExternalLinkWebViewClient(WebViewActivity webViewActivity) {
        super();
        this.activity = webViewActivity;
    }
}
