/*
 * Callback through which the dialog hands the chosen extension string to its host.
 */
package app.download.dialog;

public interface FileExtensionSelectionListener {
    void onExtensionSelected(String extension);
}
