// Stand-in for com.google.android.material.navigation.NavigationView (an AAR; shrunk a = OnNavigationItemSelectedListener with b = onNavigationItemSelected): a vertical list of its menu's items.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/**
 * Built on NavigationBarView here, whereas the library's NavigationView is a separate frame
 * layout, not a navigation bar.
 */
public class NavigationView extends NavigationBarView {
    private a listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, VERTICAL);
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onPicked(MenuItem item) {
        return listener != null && listener.b(item);
    }

    public interface a {
        boolean b(MenuItem item);
    }
}
