/*
 * Shows a mixed list of header rows and app rows, with list diffs computed through
 * ListItemDiff.ITEM_CALLBACK. getItemViewType gives each item a view type, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder fills the row by checking the holder's
 * class. App rows get a name, a username, a click listener built from the holder and the item, and
 * a logo that Picasso loads or a placeholder.
 */
package app.autofill.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talvalor.portal.R
import com.squareup.picasso.Picasso

class AutofillAdapter(@JvmField val onItemClick: (appId: String) -> Unit) :
    ListAdapter<ListItem, AutofillAdapter.BaseViewHolder<*>>(ListItemDiff.ITEM_CALLBACK) {

    /**
     * T only marks the kind of item; binding checks the holder's class and never reads T.
     */
    abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view)
    inner class HeaderViewHolder(view: View) : BaseViewHolder<HeaderItem>(view)
    inner class AppViewHolder(view: View) : BaseViewHolder<AppItem>(view) {
        /**
         * Lets code that holds only the view holder reach the owning adapter and its onItemClick.
         */
        @JvmField val adapter = this@AutofillAdapter
    }

    /**
     * Any item that is not a HeaderItem gets type 2 and is bound as an app row, and
     * onBindViewHolder then casts it to AppItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderItem -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // A HeaderViewHolder is created only for view type 1, and type 1 is returned only
                // for HeaderItem positions.
                val item = getItem(position) as HeaderItem
                holder.itemView.findViewById<TextView>(R.id.title).setText(item.headerId);
            }
            is AppViewHolder -> {
                val item = getItem(position) as AppItem
                holder.itemView.run {
                    findViewById<TextView>(R.id.appName).setText(item.appInfo.name)
                    findViewById<TextView>(R.id.appUsername).setText(item.appInfo.username)
                    // A new listener is set on every bind and replaces the one left by the
                    // recycled row's previous item.
                    setOnClickListener(AppClickListener(holder, item))

                    val ivLogo = findViewById<ImageView>(R.id.appLogo)
                    val logoUrl = item.appInfo.logo
                    val placeholder = R.drawable.ic_onelogin_logo

                    // cancel any pending load for the recycled view
                    Picasso.get().cancelRequest(ivLogo)
                    // An empty logo shows the placeholder without loading.
                    if (logoUrl.isNotEmpty()) {
                        // The placeholder shows while the image loads and again if loading fails,
                        // so a recycled view does not keep the previous row's logo.
                        Picasso.get().load(logoUrl)
                            .placeholder(placeholder)
                            .error(placeholder)
                            .into(ivLogo, null)
                    } else {
                        ivLogo.setImageResource(placeholder)
                    }
                }


            }
        }
    }

    /**
     * viewType must match getItemViewType: 1 inflates the header layout, and any other value
     * inflates the app row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autofill_header, parent, false)

                HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_autofill, parent, false)

                AppViewHolder(view)
            }
        }
    }
}
