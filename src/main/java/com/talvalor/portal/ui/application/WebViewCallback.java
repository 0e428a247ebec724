package com.talvalor.portal.ui.application;

import p.k_2;
import p.q.b.l_2;
import p.q.c.i_2;

/**
 * The app page's WebViewClient callbacks, handed on to the activity's presenter by callback id:
 * 0 page started (showErrorMessage), 1 page finished (showInfo), 2 URL loading (showDialog).
 */
public final class WebViewCallback extends i_2<k_2> implements l_2<String, k_2> {
    public final int callback;
    public final ApplicationActivity activity;

    public WebViewCallback(int callback, ApplicationActivity activity) {
        super(1);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public k_2 invoke(String url) {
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
        return k_2.a;
    }
}
