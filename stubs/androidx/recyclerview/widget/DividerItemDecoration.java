// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (an AAR): draws nothing.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Draws no divider, unlike the library's, which draws the theme's list divider between items.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
    }
}
