/*
 * Success handler that ignores its argument and logs, at debug level, the app's name with the
 * favorite flag fixed at construction, for example "Notes favorite status changed to true".
 */
package com.talvalor.portal.ui.main.app;

import app.db.dao.App;

import n.a.y.d;

import timber.log.Timber;

public final class FavoriteStatusLogger<T> implements d {
    public final App app;
    public final boolean favorite;

    public FavoriteStatusLogger(App app, boolean z) {
        this.app = app;
        this.favorite = z;
    }

    @Override
    public void accept(Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.app.name);
        sb.append(" favorite status changed to ");
        sb.append(this.favorite);
        Object[] objArr = new Object[0];
        Timber.d(sb.toString(), objArr);
    }
}
