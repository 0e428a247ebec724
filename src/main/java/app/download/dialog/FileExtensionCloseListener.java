/*
 * Resets the extension search when the search view closes by running ExtensionFilter over the
 * dialog's adapter with an empty query.
 */
package app.download.dialog;

import android.widget.SearchView;

public final class FileExtensionCloseListener implements SearchView.OnCloseListener {
    public final FileDownloadDialog selector;

    public FileExtensionCloseListener(FileDownloadDialog fileDownloadDialog) {
        selector = fileDownloadDialog;
    }

    @Override
    public final boolean onClose() {
        ExtensionAdapter adapter = FileDownloadDialog.getAdapter(selector);
        // A missing adapter raises NullPointerException here, before any filtering.
        if (adapter == null) throw null;
        new ExtensionFilter(adapter).filter("");
        // Returning true tells SearchView the close is handled, so it skips its default clearing
        // and collapsing.
        return true;
    }
}
