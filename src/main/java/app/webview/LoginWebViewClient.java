/*
 * Drives a login WebView by passing page-start, page-finish and URL-loading events to three
 * callbacks supplied by the caller. Web links stay inside the WebView, while any other scheme goes
 * to an external app launcher, which is ExternalAppLauncher unless one is passed in. Certificate
 * errors are put to the user in a dialog whose buttons proceed with or cancel the load through
 * SslErrorClickListener.
 */
package app.webview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvalor.portal.R;

import app.util.StringBuildUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import p.q.c.h;
import timber.log.Timber;

public final class LoginWebViewClient extends WebViewClient {

    public final Function1<String, Unit> onPageStarted;
    public final Function1<String, Unit> onPageFinished;
    public final Function1<String, Unit> onUrlLoading;

    public final Function2<Context, String, Unit> externalAppLauncher;

    public LoginWebViewClient(Function1<String, Unit> onPageStarted,
            Function1<String, Unit> onPageFinished,
            Function1<String, Unit> onUrlLoading,
            Function2<Context, String, Unit> launchExternalApp, int i) {
        super();
        // bit 8 of the mask selects the default launcher
        if ((i & 8) != 0) {
            launchExternalApp = new ExternalAppLauncher();
        }
        // With i = 8 the default replaces whatever was passed, even a non-null launcher; with i =
        // 0 a null launcher is rejected here.
        if (launchExternalApp == null) {
            h.f("launchExternalApp");
            throw null;
        }
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onUrlLoading = onUrlLoading;
        externalAppLauncher = launchExternalApp;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The callback runs before the superclass hook, so it sees the URL as soon as loading
        // starts.
        onPageStarted.invoke(url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The superclass gets the view's original URL, but the callback still gets the url
        // argument.
        super.onPageFinished(view, view != null ? view.getOriginalUrl() : null);
        onPageFinished.invoke(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String message = StringBuildUtils.concatPair("Error ", description);
        Object[] args = new Object[0];
        Timber.w(message, args);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view == null) {
            h.f("view");
            throw null;
        } else if (url == null) {
            h.f("url");
            throw null;
        } else {
            // onUrlLoading sees every URL, including those then sent to an external app.
            onUrlLoading.invoke(url);
            // The prefix test is case-sensitive, and any https URL already matches http. Returning
            // false lets the WebView load the URL itself; a mailto: link instead goes to the
            // launcher, and returning true stops the WebView from loading it.
            if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "https", false)) {
                return false;
            }
            Function2<Context, String, Unit> launchExternal = externalAppLauncher;
            Context context = view.getContext();
            h.b(context, "view.context");
            launchExternal.invoke(context, url);
            return true;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (view == null) {
            h.f("view");
            throw null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        // Action 0 makes the listener proceed with the load, and action 1 makes it cancel.
        builder.setPositiveButton("continue", new SslErrorClickListener(0, handler));
        builder.setNegativeButton("cancel", new SslErrorClickListener(1, handler));
        builder.create().show();
    }
}
