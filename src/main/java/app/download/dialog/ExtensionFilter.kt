/*
 * Narrows ExtensionAdapter's rows to the extensions whose text contains the query, ignoring case.
 * Matching runs over allExtensions in performFiltering. The result is then written back to the
 * adapter in publishResults.
 */
package app.download.dialog

import android.widget.Filter
import java.util.Locale

class ExtensionFilter(private val adapter: ExtensionAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Both sides are lowercased with Locale.ROOT, so a query of "PD" becomes "pd" and matches
        // ".pdf".
        val query = constraint.toString().lowercase(Locale.ROOT)

        // The adapter's list is swapped only in publishResults, on the UI thread.
        val filtered = adapter.run {
            if (query.isEmpty()) {
                // An empty query returns the full list object itself, not a copy.
                allExtensions
            } else {
                allExtensions.filter { extension ->
                    extension.lowercase(Locale.ROOT).contains(query)
                }
            }
        }

        return FilterResults().apply { values = filtered }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

        adapter.apply {
            // Cleared because the old index would point at a different extension once the row list
            // changes.
            selectedPosition = -1
            visibleExtensions = results?.values as List<String>
            notifyDataSetChanged()
        }
    }
}
