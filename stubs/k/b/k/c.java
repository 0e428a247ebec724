// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (shrunk name; fields a = delegate, b = drawer, c = arrow, e = indicator enabled, f/g = open/close descriptions, i = warned; e(float) = setPosition): the toolbar's navigation button opens and closes the start drawer.
package k.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c {
    public final Delegate a;
    public final DrawerLayout b;
    public final k.b.m.a.d c;
    public boolean e = true;
    public final int f;
    public final int g;
    public boolean i;

    public c(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.a = new Delegate(toolbar);
        this.b = drawerLayout;
        this.c = new k.b.m.a.d(activity);
        this.f = openDescription;
        this.g = closeDescription;
        // Toggles even when e is false and ignores lock modes, unlike ActionBarDrawerToggle, which
        // needs the indicator enabled and leaves a locked drawer as it is.
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.e(Gravity.START);
            if (drawer != null && b.n(drawer)) {
                b.b(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    public void e(float position) {
        c.setLevel((int) (position * 10000));
    }

    /** The toolbar side of the toggle. */
    public static final class Delegate {
        final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean d() {
            return true;
        }

        public void b(Drawable indicator, int contentDescription) {
            toolbar.setNavigationIcon(indicator);
            toolbar.setNavigationContentDescription(contentDescription);
        }
    }
}
