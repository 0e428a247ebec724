/*
 * Opens one app's page from a signed-in state and hands tests the activity, its controller and its
 * WebView. The constructor starts and signs in the application, optionally marks the row through
 * setPrivate(..., true), then calls open(). open() reads the row from AppRepository and builds
 * ApplicationActivity with the same extras the app list sends. Robolectric's WebView runs no
 * pages, so pageLoads fires the WebView client's page events and scripts collects the JavaScript
 * the app evaluates. settle and find are shared waiting and lookup helpers.
 */
package com.talvalor.portal.ui.application;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.db.dao.App;
import app.di.AppComponent;

import com.talvalor.portal.AppStartTest;
import com.talvalor.portal.PortalApplication;
import com.talvalor.portal.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import standin.PortalServer;

/** An app page opened after a sign-in against the stand-in, with the intent the app list sends. */
final class AppPage {
    final PortalApplication app;
    final String appId;
    /**
     * These four fields are replaced on every open(), so a test that reopens gets a new activity
     * and WebView.
     */
    App row;
    ActivityController<ApplicationActivity> controller;
    ApplicationActivity activity;
    WebView web;

    AppPage(String appId) throws Exception {
        this(appId, false);
    }

    /** Signs in and opens the app; with the desktop user agent switched on as the edit screen stores it. */
    AppPage(String appId, boolean desktopUserAgent) throws Exception {
        app = AppStartTest.startApplication();
        this.appId = appId;
        // Must come before any row is read, because the rows belong to the signed-in user
        // PortalServer.USER_ID.
        AppStartTest.signIn(app);
        if (desktopUserAgent) {
            // Runs on Schedulers.io and blocks until stored, so the row that open() reads already
            // has the change.
            apps().setPrivate(apps().getApp(PortalServer.USER_ID, appId).blockingFirst(), true)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        }
        open();
    }

    private app.portal.auth.AppRepository apps() {
        return ((AppComponent) app.applicationInjector()).appRepositoryProvider.get();
    }

    /** Opens the app page as a tap in the app list does. */
    void open() throws InterruptedException {
        // blockingFirst takes the first emission of the row stream.
        row = apps().getApp(PortalServer.USER_ID, appId).blockingFirst();
        // AppListFragment.showAppLaunched
        Intent intent = new Intent(app, ApplicationActivity.class)
                .putExtra("ApplicationActivity.appId", row.appId)
                .putExtra("ApplicationActivity.name", row.name)
                .putExtra("ApplicationActivity.useDesktopUserAgent", row.useDesktopUserAgent);
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(ApplicationActivity.class, intent).setup();
        activity = controller.get();
        web = activity.findViewById(R.id.webView);
        // A non-null URL shows that the activity has asked the WebView to load.
        settle(() -> web.getUrl() != null);
    }

    ShadowWebView shadow() {
        return shadowOf(web);
    }

    /** The page loaded a URL, as the WebView records it and tells its client. */
    void pageLoads(String url) {
        // The history entry is pushed first, so getUrl and the back state reflect the page before
        // the client callbacks run. The idle then runs the work they post.
        shadow().pushEntryToHistory(url);
        shadow().getWebViewClient().onPageStarted(web, url, null);
        shadow().getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next scripts the app runs in the page. */
    java.util.Set<String> scripts(int count) throws InterruptedException {
        // LinkedHashSet keeps the scripts in the order they ran and drops repeats.
        java.util.Set<String> scripts = new java.util.LinkedHashSet<>();
        // Starting from the script already run means only new ones count.
        String last = shadow().getLastEvaluatedJavascript();
        // Runs one main-looper task at a time, sleeping 1 ms when idle, for at most 5000 rounds. A
        // script is caught only when the last evaluated one changes, so two identical scripts in a
        // row count once.
        for (int waited = 0; waited < 5000 && scripts.size() < count; waited++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(1);
            else shadowOf(Looper.getMainLooper()).runOneTask();
            if (shadow().getLastEvaluatedJavascript() != null && !shadow().getLastEvaluatedJavascript().equals(last)) {
                last = shadow().getLastEvaluatedJavascript();
                scripts.add(last);
            }
        }
        return scripts;
    }

    /** The text view showing this text, under root. */
    static android.widget.TextView find(android.view.View root, String text) {
        // contentEquals compares characters across any CharSequence type. Unlike SignInTest.text,
        // visibility is not checked.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.TextView found = find(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Idles before each sleep and once more after the loop, so work posted last still runs
        // even on timeout. There is no assertion here, so callers check afterwards.
        for (int waited = 0; waited < 5000 && !done.getAsBoolean(); waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
