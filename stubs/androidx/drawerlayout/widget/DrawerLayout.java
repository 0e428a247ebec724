// Stand-in for androidx.drawerlayout.widget.DrawerLayout (an AAR; shrunk members x = listeners, e = findDrawerWithGravity, n = isDrawerOpen, b = closeDrawer), built on FrameLayout: a child with a layout_gravity is a drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<Object> x;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exact match only, whereas the library resolves start and end to left and right
            // before comparing.
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = e(gravity);
        // A missing drawer is ignored here; the library's openDrawer throws
        // IllegalArgumentException.
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }
}
