/*
 * One class serves all three WebViewClient hooks, told apart by the callback id it is built with.
 */
package com.talvalor.portal.ui.application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app page's WebViewClient callbacks, handed on to the activity's presenter by callback id:
 * 0 page started (showErrorMessage), 1 page finished (showInfo), 2 URL loading (showDialog).
 */
public final class WebViewCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final int callback;
    public final ApplicationActivity activity;

    public WebViewCallback(int callback, ApplicationActivity activity) {
        // Arity 1 for the Kotlin Lambda base, matching the single URL argument of invoke.
        super(1);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public Unit invoke(String url) {
        // The presenter is fetched through ApplicationActivity.getActivityPresenter on every call
        // rather than stored, so each event reaches whichever presenter the activity holds at that
        // moment.
        switch (callback) {
            case 0:
                ApplicationActivity.getActivityPresenter(activity).showErrorMessage(url);
                break;
            case 1:
                ApplicationActivity.getActivityPresenter(activity).showInfo(url);
                break;
            case 2:
                ApplicationActivity.getActivityPresenter(activity).showDialog(url);
                break;
            default:
                throw null;
        }
        return Unit.INSTANCE;
    }
}
