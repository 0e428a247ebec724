// Stand-in for the Kotlin synthetic view properties of layout dialog_file_download (kotlin-android-extensions is gone): each looks its view up by id.
package kotlinx.android.synthetic.main.dialog_file_download.view

import android.view.View
import android.widget.EditText
import com.talvalor.portal.R

val View.file_download_select_button: View get() = findViewById<View>(R.id.file_download_select_button)!!
val View.file_download_cancel_button: View get() = findViewById<View>(R.id.file_download_cancel_button)!!
val View.file_extension_not_found_input: EditText get() = findViewById<EditText>(R.id.file_extension_not_found_input)!!
val View.file_extension_search: View get() = findViewById<View>(R.id.file_extension_search)!!
val View.file_extension_recycler: View get() = findViewById<View>(R.id.file_extension_recycler)!!
