/*
 * Lets the list differ match old and new App rows and decide which matched rows must be bound
 * again.
 */
package app.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.db.dao.App;

import kotlin.jvm.internal.Intrinsics;

public final class AppDiffCallback extends DiffUtil.ItemCallback<App> {
    @Override
    public boolean areItemsTheSame(App oldItem, App newItem) {
        // Identity is appId alone, so a row whose name changes is rebound in place rather than
        // removed and inserted again.
        return Intrinsics.areEqual(oldItem.appId, newItem.appId);
    }

    @Override
    public boolean areContentsTheSame(App oldItem, App newItem) {
        return Intrinsics.areEqual(oldItem.name, newItem.name) && Intrinsics.areEqual(oldItem.icon, newItem.icon) && oldItem.isFavorite == newItem.isFavorite && oldItem.isEditable == newItem.isEditable;
    }
}
