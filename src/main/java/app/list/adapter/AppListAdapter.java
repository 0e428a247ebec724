/*
 * Binds a list of App entries into grid or list row views and sends taps back to three callbacks
 * given by the caller. Each bind reads the shared editModeSubject. In edit mode a row tap goes to
 * editCallback and the two favourite icons call favoriteCallback. Otherwise a row tap goes to
 * applicationCallback and the opened marker may show. toggleEditMode flips that subject and
 * rebinds every row, because the mode is not part of the App data the differ compares.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import app.db.dao.App;
import com.talvalor.portal.R;

import f.d.a.b.f.b.q3;
import f.e.a.v;
import f.e.a.z;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends ListAdapter<App, AppListAdapter.AppViewHolder> {
    public final GridLayoutManager gridLayoutManager;
    public final Function2<App, Boolean, Unit> favoriteCallback;
    public final Function1<App, Unit> applicationCallback;
    public final Function1<App, Unit> editCallback;
    /**
     * Starts with no value, so until toggleEditMode first runs, getValue returns null and binds
     * treat that as not editing.
     */
    public final BehaviorSubject<Boolean> editModeSubject;

    // View type 1 uses the list item layout, 0 the grid item layout
    @Override
    public int getItemViewType(int position) {
        GridLayoutManager layoutManager = this.gridLayoutManager;
        return layoutManager != null && layoutManager.I == 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // A null holder ends in an exception instead of a bind.
        if (holder != null) {
            App appItem = (App)this.getItem(position);
            Intrinsics.checkExpressionValueIsNotNull(appItem, "appItem");
            // Null before the first toggle, hence the fallback to false.
            Boolean inEditMode = this.editModeSubject.getValue();
            if (inEditMode == null) {
                inEditMode = false;
            }

            ImageView appLogo = holder.appLogo;
            String iconUrl = appItem.icon;
            // A reused holder's pending load is cancelled; the icon is only loaded when the app has
            // an icon URL, else the placeholder is shown
            v.e().b(appLogo);
            if (iconUrl.length() > 0) {
                z request = v.e().f(iconUrl);
                request.e(R.drawable.splash_logo_size_main);
                request.f_4 = R.drawable.splash_logo_size_main;
                request.d(appLogo, null);
            } else {
                appLogo.setImageResource(R.drawable.splash_logo_size_main);
            }
            holder.appName.setText(appItem.name);
            // Holders are reused, so each branch sets every visibility and the row listener; a
            // view left untouched would keep the state of the app bound before.
            if (inEditMode) {
                holder.itemView.setOnClickListener(new EditClickListener(holder, appItem));
                if (appItem.isFavorite) {
                    holder.favoriteSelectedIcon.setVisibility(View.VISIBLE);
                    holder.favoriteUnselectedIcon.setVisibility(View.GONE);
                } else {
                    holder.favoriteSelectedIcon.setVisibility(View.GONE);
                    holder.favoriteUnselectedIcon.setVisibility(View.VISIBLE);
                }

                // Both icons get a listener, but only the visible one can be tapped: the selected
                // icon sends false and the unselected icon sends true.
                holder.favoriteSelectedIcon.setOnClickListener(new FavoriteOffClickListener(holder, appItem));
                holder.favoriteUnselectedIcon.setOnClickListener(new FavoriteOnClickListener(holder, appItem));
                holder.openedIcon.setVisibility(View.GONE);
            } else {
                // Outside edit mode both favourite icons are hidden, so their listeners from an
                // earlier edit-mode bind cannot be reached.
                holder.favoriteSelectedIcon.setVisibility(View.GONE);
                holder.favoriteUnselectedIcon.setVisibility(View.GONE);
                // Whether the opened marker shows follows the result of q3.k1 for this app.
                if (q3.k1(appItem)) {
                    holder.openedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.openedIcon.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new ItemClickListener(holder, appItem));
            }

        } else {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            View view;
            if (viewType == 1) {
                // attachToRoot is false because RecyclerView attaches the row itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_app_item_list, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…  false\n                )");
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_app_item_grid, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…  false\n                )");
            }

            return new AppViewHolder(view);
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }

    public final void toggleEditMode() {
        // Null counts as off, so the first call emits true; after that each call emits the
        // negation of the current value.
        this.editModeSubject.onNext(this.editModeSubject.getValue() == null || !this.editModeSubject.getValue() ? true : false);
        // A full rebind is needed because the items are unchanged, and submitting the same list
        // would produce no diff.
        this.notifyDataSetChanged();
    }

    public AppListAdapter(GridLayoutManager gridLayoutManager, Function2<? super App, ? super Boolean, Unit> favoriteCallback, Function1<? super App, Unit> applicationCallback, Function1<? super App, Unit> editCallback) {
        // Submitted lists are diffed item by item with AppDiffCallback.
        super(new AppDiffCallback());
        this.gridLayoutManager = gridLayoutManager;
        this.favoriteCallback = (Function2)favoriteCallback;
        this.applicationCallback = (Function1)applicationCallback;
        this.editCallback = (Function1)editCallback;
        // A BehaviorSubject keeps its latest value, which lets onBindViewHolder read the mode
        // synchronously.
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Boolean>()");
        this.editModeSubject = subject;
    }

    /**
     * Looks up the five child views once per inflated row. Both row layouts must contain all five
     * ids, or the not-null check throws.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final TextView appName;
        public final ImageView appLogo;
        public final View favoriteSelectedIcon;
        public final View favoriteUnselectedIcon;
        public final View openedIcon;
        // Owning adapter, read by the click listeners
        final AppListAdapter adapter;

        public AppViewHolder(View appView) {
            super(appView);
            this.adapter = AppListAdapter.this;
            TextView nameView = (TextView) appView.findViewById(ResourceIds.app_name);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "appView.app_name");
            this.appName = nameView;
            ImageView logoView = (ImageView) appView.findViewById(ResourceIds.app_logo);
            Intrinsics.checkExpressionValueIsNotNull(logoView, "appView.app_logo");
            this.appLogo = logoView;
            ImageView selectedView = (ImageView) appView.findViewById(ResourceIds.favorite_selected_icon);
            Intrinsics.checkExpressionValueIsNotNull(selectedView, "appView.favorite_selected_icon");
            this.favoriteSelectedIcon = selectedView;
            ImageView unselectedView = (ImageView) appView.findViewById(ResourceIds.favorite_unselected_icon);
            Intrinsics.checkExpressionValueIsNotNull(unselectedView, "appView.favorite_unselected_icon");
            this.favoriteUnselectedIcon = unselectedView;
            ImageView openedView = (ImageView) appView.findViewById(ResourceIds.opened_icon);
            Intrinsics.checkExpressionValueIsNotNull(openedView, "appView.opened_icon");
            this.openedIcon = openedView;
        }
    }
}
