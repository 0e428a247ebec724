// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (an AAR): one item a row.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lays nothing out itself; the RecyclerView here treats any manager that is not a grid as one
 * column.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
