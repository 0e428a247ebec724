/*
 * Forwards each text change in the SearchView to the view model's querySubject, so the
 * related-apps list is filtered again as the user types. A null text is ignored and returns false;
 * submit returns false so SearchView keeps its default action.
 */
package app.autofill.list;

import android.widget.SearchView;

import com.talvalor.autofill.ui.AutofillListActivity;

/**
 * Listens for search query input changes.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AutofillListActivity activity;

    public SearchQueryListener(AutofillListActivity autofillListActivity) {
        this.activity = autofillListActivity;
    }

    public boolean onQueryTextChange(String str) {
        if (str == null) {
            return false;
        }
        AutofillViewModel viewModel = AutofillListActivity.viewModelOf(this.activity);
        viewModel.querySubject.c(str);
        return true;
    }

    public boolean onQueryTextSubmit(String str) {
        return false;
    }
}
