// Stand-in for com.google.android.material.navigation.NavigationBarView (an AAR), built on LinearLayout: shows the items of its app:menu and hands the one picked to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Items show as plain text titles with no icons, and the picked one is marked by dimming the rest
 * to half opacity, unlike the library's icon bar.
 */
public abstract class NavigationBarView extends LinearLayout {
    protected final Menu menu;

    protected NavigationBarView(Context context, AttributeSet attrs, int orientation) {
        super(context, attrs);
        setOrientation(orientation);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setPadding(24, 24, 24, 24);
            view.setGravity(android.view.Gravity.CENTER);
            view.setOnClickListener(v -> pick(item));
            addView(view, orientation == HORIZONTAL ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1) : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Asks the listener about the item; shows it as picked when the listener takes it. */
    protected void pick(MenuItem item) {
        if (onPicked(item)) {
            for (int i = 0; i < menu.size(); i++) {
                getChildAt(i).setAlpha(menu.getItem(i) == item ? 1f : 0.5f);
            }
        }
    }

    protected abstract boolean onPicked(MenuItem item);
}
