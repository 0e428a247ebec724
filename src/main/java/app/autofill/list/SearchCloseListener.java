/*
 * On close, pushes the empty string into the activity's view model querySubject, which makes
 * AppFilter keep every app; returning true tells SearchView the listener has handled the close
 * itself.
 */
package app.autofill.list;

import android.widget.SearchView;

import com.talvalor.autofill.ui.AutofillListActivity;

/**
 * Resets query to empty when searchview is closed.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final AutofillListActivity activity;

    public SearchCloseListener(AutofillListActivity autofillListActivity) {
        this.activity = autofillListActivity;
    }

    public final boolean onClose() {
        AutofillViewModel viewModel = AutofillListActivity.viewModelOf(this.activity);
        viewModel.querySubject.c("");
        return true;
    }
}
