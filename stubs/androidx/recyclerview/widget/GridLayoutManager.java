// Stand-in for androidx.recyclerview.widget.GridLayoutManager (an AAR; shrunk field I = span count): I items a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int I;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // The library rejects a span count below 1 with IllegalArgumentException; here any value
        // is kept.
        I = spanCount;
    }
}
