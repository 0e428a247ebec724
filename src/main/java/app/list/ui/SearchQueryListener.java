/*
 * Sends every change in the search text to the presenter, so the list filters as the user types.
 */
package app.list.ui;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AppListFragment fragment;

    public SearchQueryListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView's default action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // A null query is ignored, but the change is still reported as handled.
        if (query != null) {
            AppListFragment.presenterOf(fragment).onSearchQueryChanged(query);
        }
        return true;
    }
}
