/*
 * Error counterpart of the content loader: it logs the Throwable with a token-refresh message and
 * then still loads the activity's urlToOpen into the content WebView, so a failed refresh still
 * shows the page.
 */
package app.logout.webview;

import android.webkit.WebView;

import app.di.ResourceIds;

import com.talvalor.portal.ui.settings.webview.WebViewActivity;
import timber.log.Timber;

public final class ContentLoadErrorHandler<T> implements n.a.y.d {

    public final WebViewActivity activity;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Object[] args = new Object[0];
        Timber.e(th, "Unable to refresh token, trying to load content anyways", args);
        ((WebView) this.activity.findCachedView(ResourceIds.content)).loadUrl((String) this.activity.urlToOpen.getValue());
    }

    public ContentLoadErrorHandler(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
