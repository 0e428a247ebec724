// Stand-in for androidx.appcompat.app.ToolbarActionBar (shrunk name; c = window callback): the toolbar shows the title and the activity's options menu, and hands picked items to the window callback.
package k.b.k;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class u_2 extends a {
    public final Toolbar toolbar;
    public final Window.Callback c;

    public u_2(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.c = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> c.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    /** Builds the toolbar's menu again from the activity, once the current work is done. */
    public void invalidateOptionsMenu() {
        toolbar.post(() -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            if (c.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
                // The result of onPreparePanel is ignored, unlike ToolbarActionBar, which clears
                // the menu when preparing returns false.
                c.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
            }
        });
    }
}
