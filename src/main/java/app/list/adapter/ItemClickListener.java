/*
 * Row tap handler used outside edit mode. It passes the app captured at bind time to the owning
 * adapter's applicationCallback.
 */
package app.list.adapter;

import android.view.View;

import app.db.dao.App;

public final class ItemClickListener implements View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final App app;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.applicationCallback.invoke(this.app);
    }

    public ItemClickListener(AppListAdapter.AppViewHolder holder, App app) {
        this.holder = holder;
        this.app = app;
    }
}
