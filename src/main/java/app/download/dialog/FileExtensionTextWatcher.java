/*
 * Turns the text typed into the extension field into a selection after every edit, or disables the
 * select button when the field is null or empty.
 */
package app.download.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import app.di.ResourceIds;

public final class FileExtensionTextWatcher implements TextWatcher {
    public final FileDownloadDialog selector;
    public final View rootView;

    public FileExtensionTextWatcher(FileDownloadDialog fileDownloadDialog, View view) {
        selector = fileDownloadDialog;
        rootView = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // A typed extension is selected with a leading dot; empty input disables the select button
        boolean empty = true;
        // The ternary yields false for non-empty text and true for empty text, so this branch runs
        // only for non-null, non-empty input.
        if (editable != null && (editable.length() == 0 ? empty : false) != empty) {

            FileDownloadDialog dialog;
            String name;
            // For example, "pdf" becomes ".pdf" and ".pdf" passes unchanged; the early return then
            // skips the button code below.
            if (editable.toString().charAt(0) == '.') {
                dialog = selector;
                name = editable.toString();
            } else {
                dialog = selector;
                name = ".".concat(editable.toString());
            }
            FileDownloadDialog.selectExtension(dialog, name);
            return;
        }
        // Each call is null-checked, so a layout without this button is tolerated; alpha 0.5 greys
        // the disabled button.
        Button button = (Button) rootView.findViewById(ResourceIds.file_download_select_button);
        if (button != null) {
            button.setClickable(false);
        }
        if (button != null) {
            button.setEnabled(false);
        }
        if (button != null) {
            button.setAlpha(0.5f);
        }
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are required by TextWatcher and
     * do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
