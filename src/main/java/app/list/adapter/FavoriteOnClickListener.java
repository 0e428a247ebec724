/*
 * Tap handler for the unselected favourite icon in edit mode. It calls the adapter's
 * favoriteCallback for the captured app.
 */
package app.list.adapter;

import android.view.View;

import app.db.dao.App;

public final class FavoriteOnClickListener implements View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final App app;

    @Override
    public final void onClick(View view) {
        // Passes true as the second argument, where FavoriteOffClickListener passes false.
        this.holder.adapter.favoriteCallback.invoke(this.app, true);
    }

    public FavoriteOnClickListener(AppListAdapter.AppViewHolder holder, App app) {
        this.holder = holder;
        this.app = app;
    }
}
