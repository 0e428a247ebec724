/*
 * Tap handler for the selected favourite icon in edit mode. It calls the adapter's
 * favoriteCallback for the captured app.
 */
package app.list.adapter;

import android.view.View;

import app.db.dao.App;

public final class FavoriteOffClickListener implements View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final App app;

    @Override
    public final void onClick(View view) {
        // Passes false as the second argument, where FavoriteOnClickListener passes true.
        this.holder.adapter.favoriteCallback.invoke(this.app, false);
    }

    public FavoriteOffClickListener(AppListAdapter.AppViewHolder holder, App app) {
        this.holder = holder;
        this.app = app;
    }
}
