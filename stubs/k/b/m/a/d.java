// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable (shrunk name): a plain placeholder icon for the drawer toggle.
package k.b.m.a;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class d extends GradientDrawable {
    public d(Context context) {
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setColor(0xFFFFFFFF);
        setSize(size, size / 2);
    }
}
