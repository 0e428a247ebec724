/*
 * Row tap handler used in edit mode. It passes the app captured at bind time to the owning
 * adapter's editCallback.
 */
package app.list.adapter;

import android.view.View;

import app.db.dao.App;

public final class EditClickListener implements View.OnClickListener {
    public final AppListAdapter.AppViewHolder holder;
    public final App app;

    @Override
    public final void onClick(View view) {
        // The app is fixed when the listener is made, which is why each bind installs a new
        // listener.
        this.holder.adapter.editCallback.invoke(this.app);
    }

    public EditClickListener(AppListAdapter.AppViewHolder holder, App app) {
        this.holder = holder;
        this.app = app;
    }
}
