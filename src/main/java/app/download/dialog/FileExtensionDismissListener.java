/*
 * Click handler that only dismisses the extension selector, passing the same two false flags as
 * the confirm button but reporting no selection.
 */
package app.download.dialog;

import android.view.View;

public final class FileExtensionDismissListener implements View.OnClickListener {
    public final FileDownloadDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismissSelector(false, false);
    }

    public FileExtensionDismissListener(FileDownloadDialog fileDownloadDialog) {
        dialog = fileDownloadDialog;
    }
}
