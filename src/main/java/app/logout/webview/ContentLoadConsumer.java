/*
 * On any emitted value, this loads the activity's urlToOpen into its cached content WebView; the
 * emitted value itself is ignored.
 */
package app.logout.webview;

import android.webkit.WebView;

import app.di.ResourceIds;

import com.talvalor.portal.ui.settings.webview.WebViewActivity;

public final class ContentLoadConsumer<T> implements n.a.y.d {

    public final WebViewActivity activity;

    @Override
    public final void accept(Object obj) {
        ((WebView) this.activity.findCachedView(ResourceIds.content)).loadUrl((String) this.activity.urlToOpen.getValue());
    }

    public ContentLoadConsumer(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
