/*
 * On every page-progress callback, shows exactly one of the progress indicator and the login
 * WebView, chosen by the activity's loading flag; the progress number is ignored.
 */
package app.login.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.di.ResourceIds;

import com.talvalor.portal.ui.login.LoginActivity;

import p.q.c.h;

public final class ProgressWebChromeClient extends WebChromeClient {
	public final LoginActivity activity;

	public ProgressWebChromeClient(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		ProgressBar progressIndicator = (ProgressBar)activity.findCachedView(ResourceIds.progressIndicator);
		h.b(progressIndicator, "progressIndicator");
		// 0 is View.VISIBLE and 8 is View.GONE, so the indicator shows while loading is true and
		// the WebView shows while it is false.
		progressIndicator.setVisibility(activity.loading ? 0 : 8);
		WebView loginWebView = (WebView)activity.findCachedView(ResourceIds.loginWebView);
		h.b(loginWebView, "loginWebView");
		loginWebView.setVisibility(!activity.loading ? 0 : 8);
	}
}
