/*
 * When the search box closes, resets the presenter's query to an empty string, which
 * AppsFilterFunction treats as keeping every app.
 */
package app.list.ui;

import androidx.appcompat.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final AppListFragment fragment;

    public SearchCloseListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClose() {
        AppListFragment.presenterOf(this.fragment).onSearchQueryChanged("");
        // Returning true tells SearchView the close was handled, so its default clearing and
        // collapsing is skipped.
        return true;
    }
}
