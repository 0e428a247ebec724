/*
 * Handles a tap on one row of the extension list.
 */
package app.download.dialog;

import android.view.View;

public final class FileExtensionItemClickListener implements View.OnClickListener {
    public final ExtensionAdapter.ExtensionViewHolder item;
    public final String extension;


    public FileExtensionItemClickListener(ExtensionAdapter.ExtensionViewHolder extensionViewHolder, String str) {
        item = extensionViewHolder;
        extension = str;
    }

    @Override
    public final void onClick(View view) {
        ExtensionAdapter.ExtensionViewHolder holder = item;
        // Stores the tapped row's position in the adapter first, then reports the row's extension
        // through onExtensionClicked and closes through the adapter's callbacks.
        holder.adapter.selectedPosition = holder.getAdapterPosition();
        item.adapter.onExtensionClicked.invoke(extension);
        item.adapter.callbacks.dismiss();
    }
}
