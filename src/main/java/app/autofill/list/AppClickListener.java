/*
 * Handles a tap on an app row by passing that row's app id to the item-click callback of the
 * adapter, which it reaches through the view holder.
 */
package app.autofill.list;

import android.view.View;

public final class AppClickListener implements View.OnClickListener {
    public final AutofillAdapter.AppViewHolder holder;
    public final AppItem appItem;

    @Override
    public final void onClick(View view) {
        // The id is read when the tap happens, from the item given to the constructor.
        this.holder.adapter.onItemClick.invoke(this.appItem.appInfo.getAppId());
    }

    public AppClickListener(AutofillAdapter.AppViewHolder appViewHolder, AppItem appItem) {
        this.holder = appViewHolder;
        this.appItem = appItem;
    }
}
