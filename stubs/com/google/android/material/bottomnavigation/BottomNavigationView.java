// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (an AAR; shrunk b = OnNavigationItemSelectedListener with b = onNavigationItemSelected): a row of its menu's items.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends NavigationBarView {
    private b listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, HORIZONTAL);
    }

    public void setOnNavigationItemSelectedListener(b listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            pick(item);
        }
    }

    @Override
    protected boolean onPicked(MenuItem item) {
        return listener == null || listener.b(item);
    }

    public interface b {
        boolean b(MenuItem item);
    }
}
