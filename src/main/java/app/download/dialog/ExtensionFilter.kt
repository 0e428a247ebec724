package app.download.dialog

import android.widget.Filter
import java.util.Locale

class ExtensionFilter(private val adapter: ExtensionAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Locale.ROOT makes matching the same under any device locale.
        val query = constraint.toString().lowercase(Locale.ROOT)
        // Positions shift once the list changes, so the old selection index is dropped.
        adapter.selectedPosition = -1

        adapter.apply {
            visibleExtensions = if (query.isEmpty()) {
                allExtensions
            } else {
                allExtensions.filter { extension ->
                    extension.lowercase(Locale.ROOT).contains(query)
                }
            }
        }

        return FilterResults().apply { values = adapter.visibleExtensions }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

        adapter.apply {
            visibleExtensions = results?.values as List<String>
            // The whole list may have changed, so every row is rebound.
            notifyDataSetChanged()
        }
    }
}
