/*
 * Filters the extension list as the user types into the search view and swaps between the list and
 * a placeholder after each filter pass. Each text change runs a new ExtensionFilter over the
 * dialog's adapter. Its completion callback reads the adapter's item count and toggles two views
 * looked up in rootView.
 */
package app.download.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.core.widget.NestedScrollView;

import app.di.ResourceIds;

public final class FileExtensionQueryListener implements SearchView.OnQueryTextListener {
    public final FileDownloadDialog selector;
    public final View rootView;

    public FileExtensionQueryListener(FileDownloadDialog fileDownloadDialog, View view) {
        selector = fileDownloadDialog;
        rootView = view;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Returning false leaves submission to SearchView's default handling, so filtering happens
        // only on text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String str) {

        ExtensionAdapter adapter = FileDownloadDialog.getAdapter(selector);
        // A missing adapter throws NullPointerException here, before any filtering.
        if (adapter == null) throw null;

        // Show the "not found" placeholder instead of the list when nothing matches
        new ExtensionFilter(adapter).filter(str, count -> {
            // The adapter's item count is read afresh. For example, a query that matches nothing
            // leaves zero items, which shows the placeholder and hides the scroll view; one or
            // more items do the reverse.
            if (FileDownloadDialog.getAdapter(selector).getItemCount() <= 0) {
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(ResourceIds.file_extension_not_found_container);
                relativeLayout.setVisibility(View.VISIBLE);
                NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(ResourceIds.scroll_view);
                nestedScrollView.setVisibility(View.GONE);
            } else {
                RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(ResourceIds.file_extension_not_found_container);
                relativeLayout.setVisibility(View.GONE);
                NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(ResourceIds.scroll_view);
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        });
        // False lets SearchView perform its default action of showing suggestions.
        return false;
    }
}
