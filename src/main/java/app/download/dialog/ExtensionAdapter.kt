/*
 * Shows file extensions from an ordered map as rows with a radio button and a description, and
 * narrows the rows through a filter. All keys are copied into allExtensions. visibleExtensions is
 * what the rows display. ExtensionFilter replaces visibleExtensions and clears selectedPosition
 * whenever a filter result is published.
 */
package app.download.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvalor.portal.R

class ExtensionAdapter(
        private val extensionDescriptions: LinkedHashMap<String, String>,
        @JvmField val onExtensionClicked: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Index into visibleExtensions, not allExtensions; -1 means no row is checked.
     */
    @JvmField var selectedPosition = -1
    var allExtensions = mutableListOf<String>()
    var visibleExtensions: List<String> = emptyList()

    init {
        // LinkedHashMap iterates in insertion order, so rows appear in the same order as the map's
        // entries.
        extensionDescriptions.forEach { allExtensions.add(it.key) }
        // Until a filter result is published, both properties refer to the same list object.
        visibleExtensions = allExtensions
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val extensionViewHolder = holder as ExtensionViewHolder
        extensionViewHolder.extensionText.text = visibleExtensions[position]
        // The description is looked up by extension text, so it stays correct after filtering
        // changes positions.
        extensionViewHolder.descriptionText.text = extensionDescriptions[visibleExtensions[position]]
        extensionViewHolder.radioButton.apply {
            // Recomputed on every bind because row views are recycled; otherwise a reused row
            // could keep a stale check mark.
            isChecked = position == selectedPosition
            val extension = visibleExtensions[position]
            // A fresh listener is attached on each bind so it captures this row's holder and
            // current extension.
            setOnClickListener(FileExtensionItemClickListener(extensionViewHolder, extension))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_file_item, parent, false)
        return ExtensionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return visibleExtensions.size
    }

    override fun getFilter(): Filter {
        // Each call creates a new filter bound to this adapter.
        return ExtensionFilter(this)
    }

    inner class ExtensionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lets code that only holds a view holder reach the enclosing adapter.
         */
        @JvmField val adapter = this@ExtensionAdapter
        val extensionText: TextView = view.findViewById(R.id.file_extension_text)
        val descriptionText: TextView = view.findViewById(R.id.file_extension_description)
        val radioButton: RadioButton = view.findViewById(R.id.file_extension_radio)
    }
}
