/*
 * Hosts one WebView screen whose URL and title come lazily from intent extras through
 * WebViewExtraProvider. onCreate configures the WebView, looking it up each time through
 * findCachedView, then subscribes to the refreshManager flag stream with a ContentLoadConsumer and
 * a ContentLoadErrorHandler, both bound to this activity. That subscription is handed to
 * disposables, and onDestroy calls d() on disposables. So refreshManager must be assigned before
 * onCreate runs.
 */
package com.talvalor.portal.ui.settings.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.autofill.FlagStream;
import app.di.ResourceIds;
import app.logout.webview.ContentLoadConsumer;
import app.logout.webview.ContentLoadErrorHandler;
import app.logout.webview.ExternalLinkWebViewClient;
import app.logout.webview.ProgressWebChromeClient;
import app.webview.ExternalAppLauncher;

import com.talvalor.portal.R;

import f.d.a.b.f.b.q3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import k.b.k.j;

import kotlin.Lazy;
import p.q.c.h;

/*
 * This class does the following:
 * - Display web content in a webview within a native app
 * - Show the title passed in the intent (or the app name) on the actionbar
 * - Enable JavaScript and DOM storage, and prefix the user agent with OneLogin
 * - Subscribe to the refresh manager while the screen is open
 */
public final class WebViewActivity extends j {
    /**
     * Resolved by WebViewExtraProvider selector 1, which throws when the intent has no
     * "urlToOpen" extra.
     */
    public final Lazy urlToOpen = q3.q1(new WebViewExtraProvider(1, this));
    /**
     * Selector 0 of the same provider. It is read only when setTitle runs in onCreate, because a
     * Lazy computes its value on the first getValue call.
     */
    public final Lazy title = q3.q1(new WebViewExtraProvider(0, this));
    public final n.a.w.b disposables = new n.a.w.b();
    public final ExternalAppLauncher lifecycleCallbacks = new ExternalAppLauncher();

    public FlagStream refreshManager;
    public HashMap viewCache;

    /**
     * Looks the id up in viewCache first and creates the map on first use. On a miss it calls
     * findViewById and stores the result. A stored null counts as a miss, so an id that is absent
     * from the layout is searched again on every call.
     */
    public View findCachedView(int id) {
        if (viewCache != null) {
            View view = (View) viewCache.get(id);
            if (view != null) {
                return view;
            }
        } else {
            viewCache = new HashMap();
        }
        View view = findViewById(id);
        viewCache.put(id, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        q3.c1(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setTitle((String) title.getValue());

        WebView content = (WebView) findCachedView(ResourceIds.content);
        h.b(content, "content");
        WebSettings contentSettings = content.getSettings();
        h.b(contentSettings, "content.settings");
        contentSettings.setJavaScriptEnabled(true);
        // Prefix the default user agent with OneLogin
        WebView content2 = (WebView) findCachedView(ResourceIds.content);
        h.b(content2, "content");
        WebSettings contentSettings2 = content2.getSettings();
        h.b(contentSettings2, "content.settings");
        // Reads the current user agent and wraps it, so a default of "Mozilla/5.0 (Linux...)"
        // becomes "OneLogin Mozilla/5.0 (Linux...)". Locale.US keeps the formatting independent of
        // the device locale. Because the current value is read each time, running this twice would
        // add the prefix twice.
        Locale locale = Locale.US;
        h.b(locale, "Locale.US");
        Object[] objArr = new Object[1];
        WebView content3 = (WebView) findCachedView(ResourceIds.content);
        h.b(content3, "content");
        WebSettings contentSettings3 = content3.getSettings();
        h.b(contentSettings3, "content.settings");
        objArr[0] = contentSettings3.getUserAgentString();
        String format = String.format(locale, "OneLogin %s", Arrays.copyOf(objArr, 1));
        h.b(format, "java.lang.String.format(locale, format, *args)");
        contentSettings2.setUserAgentString(format);

        WebView content4 = (WebView) findCachedView(ResourceIds.content);
        h.b(content4, "content");
        content4.setWebViewClient(new ExternalLinkWebViewClient(this));
        WebView content5 = (WebView) findCachedView(ResourceIds.content);
        h.b(content5, "content");
        content5.setWebChromeClient(new ProgressWebChromeClient(this));
        WebView content6 = (WebView) findCachedView(ResourceIds.content);
        h.b(content6, "content");
        content6.getSettings().setDomStorageEnabled(true);

        // refreshManager is a public field set from outside. If it is still null, h.g is called
        // and then throw null raises a NullPointerException, so onCreate fails before it
        // subscribes.
        FlagStream refreshManager = this.refreshManager;
        if (refreshManager == null) {
            h.g("refreshManager");
            throw null;
        }
        n.a.w.c subscription = refreshManager.observeFlag().h(n.a.v.a.a.a()).j(new ContentLoadConsumer<>(this), new ContentLoadErrorHandler<>(this));
        h.b(subscription, "refreshManager.refreshSe…          }\n            )");
        q3.q(subscription, disposables);
    }

    @Override
    public void onDestroy() {
        // The subscriptions added in onCreate are passed to d() only after the superclass has
        // finished its own teardown.
        super.onDestroy();
        disposables.d();
    }
}
