/*
 * Handles the confirm button of the extension dialog: it passes the dialog's selected extension to
 * the host listener, then dismisses the selector.
 */
package app.download.dialog;

import android.view.View;

public final class FileExtensionConfirmListener implements View.OnClickListener {

    public final FileDownloadDialog dialog;

    public FileExtensionConfirmListener(FileDownloadDialog fileDownloadDialog) {
        dialog = fileDownloadDialog;
    }

    @Override
    public final void onClick(View view) {

        String extension = dialog.selectedExtension;
        if (extension != null) {
            FileExtensionSelectionListener listener = dialog.host;
            if (listener != null) {
                listener.onExtensionSelected(extension);
            }
        }
        // Dismissal runs even when no extension or no host is set, so the button always closes the
        // selector.
        dialog.dismissSelector(false, false);
    }
}
