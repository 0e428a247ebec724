/*
 * A dialog that lets the user pick a file extension from a searchable list. The adapter is built
 * lazily from the shared extension map and attached to the recycler when the view is inflated.
 * Listeners for the select and cancel buttons, the free-text input and the search view are then
 * wired up, each holding this dialog. Choosing an extension goes through selectExtension, which
 * stores the value and enables the select button. The context this dialog attaches to must
 * implement FileExtensionSelectionListener.
 */
package app.download.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvalor.portal.R
import kotlinx.android.synthetic.main.dialog_file_download.view.*

class FileDownloadDialog : k.n.d.c() {
    // Created on first access. The click callback is a FileExtensionSelectReference holding this
    // dialog, cast to a function type.
    val adapter: ExtensionAdapter by lazy {
        ExtensionAdapter(extensionDescriptions, FileExtensionSelectReference(this) as (String) -> Unit) }
    private lateinit var extensionRecycler: RecyclerView
    @JvmField var host: FileExtensionSelectionListener? = null
    @JvmField var selectedExtension: String? = null

    // Remembers the chosen extension and makes the select button usable
    fun selectExtension(extension: String) {
        selectedExtension = extension
        // Safe calls skip the button changes if the button can't be reached; selectedExtension is
        // still updated in that case.
        val selectButton = K?.file_download_select_button
        selectButton?.isClickable = true
        selectButton?.isEnabled = true
        // Full opacity, together with the enabled flag, makes the button look and act active.
        selectButton?.alpha = 1.0f
    }

    override fun E0(context: Context) {
        super.E0(context)
        // The cast throws ClassCastException if the context does not implement
        // FileExtensionSelectionListener.
        host = context as FileExtensionSelectionListener
    }

    override fun L0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_file_download, container, false)
        (view.file_extension_recycler as RecyclerView).also {
            extensionRecycler = it
            // Touching adapter here triggers its lazy creation if nothing has used it yet.
            extensionRecycler.adapter = adapter
            extensionRecycler.layoutManager = LinearLayoutManager(it.context)
        }
        return view
    }

    override fun c1() {
        super.c1()
        k0?.window?.apply {
            // Stretches the dialog window to full width while its height follows the content;
            // nothing happens if no window is available.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun e1(view: View, savedInstanceState: Bundle?) {
        view.file_download_select_button.setOnClickListener(FileExtensionConfirmListener(this))
        view.file_download_cancel_button.setOnClickListener(FileExtensionDismissListener(this))
        // The text watcher gets the root view as well as the dialog, so it can reach other widgets
        // in the layout.
        view.file_extension_not_found_input.addTextChangedListener(FileExtensionTextWatcher(this, view))
        (view.file_extension_search as SearchView).apply {
            // The query listener also gets the root view along with the dialog.
            setOnQueryTextListener(FileExtensionQueryListener(this@FileDownloadDialog, view))
            setOnCloseListener(FileExtensionCloseListener(this@FileDownloadDialog))
        }
    }

    override fun M0() {
        super.M0()
    }

    companion object {
        @JvmStatic fun getAdapter(dialog: FileDownloadDialog) = dialog.adapter
        @JvmStatic fun selectExtension(dialog: FileDownloadDialog, extension: String) = dialog.selectExtension(extension)

        private val extensionDescriptions =
                linkedMapOf(
                        "I don't know" to "",
                        ".pdf" to "(PDF File)",
                        ".rtf" to "(Text File)",
                        ".tex" to "(Document File)",
                        ".txt" to "(Text File)",
                        ".doc" to "(Word File)",
                        ".docx" to "(Word File)",
                        ".ppt" to "(PowerPoint File)",
                        ".pptx" to "(PowerPoint File)",
                        ".xls" to "(Excel File)",
                        ".xlsx" to "(Excel File)",
                        ".csv" to "(CSV File)",
                        ".bmp" to "(Image File)",
                        ".gif" to "(Image File)",
                        ".jpeg" to "(Image File)",
                        ".png" to "(Image File)",
                        ".svg" to "(Image File)",
                        ".mov" to "(Video File)",
                        ".mp4" to "(Video File)",
                        ".mpeg" to "(Video File)",
                        ".mp3" to "(Audio File)",
                        ".apk" to "(APK Application File)",
                        ".bin" to "(Application File)",
                        ".exe" to "(Exe Application File)",
                        ".zip" to "(Compression File)")
    }
}
