/*
 * Swaps between the progress bar and the page as the WebView reports load progress, reaching both
 * views through the activity's view cache.
 */
package app.logout.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.di.ResourceIds;

import com.talvalor.portal.ui.settings.webview.WebViewActivity;

import p.q.c.h;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    @Override
    public void onProgressChanged(WebView webView, int n) {
        ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ResourceIds.contentProgress);
        h.b(progressBar, "contentProgress");
        // 0 and 8 are View.VISIBLE and View.GONE. Below 100 the bar shows and the page is hidden,
        // and only at exactly 100 is this reversed; at 99 the page is still hidden.
        progressBar.setVisibility(n != 100 ? 0 : 8);
        WebView webView2 = (WebView) this.activity.findCachedView(ResourceIds.content);
        h.b(webView2, "content");
        webView2.setVisibility(n != 100 ? 8 : 0);
    }

    public ProgressWebChromeClient(WebViewActivity webViewActivity) {
        super();
        this.activity = webViewActivity;
    }
}
