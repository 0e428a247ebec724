/*
 * Adapts a Function1 callback to BottomNavigationView.b: each non-null menu item given to b is
 * passed to the callback, and the callback's result is returned as a primitive boolean.
 */
package app.home;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;
import p.q.c.h;

public final class NavigationItemListener implements BottomNavigationView.b {
	public final Function1 callback;

	@Override
	public final boolean b(MenuItem item) {
		// A null item is never passed to the callback; it ends in a thrown exception.
		if(item == null) {
			h.f("p0");
			throw null;
		} else {
			Function1 callback = this.callback;
			Object result = callback.invoke(item);
			h.b(result, "invoke(...)");
			// The cast fails with ClassCastException if the callback returns anything other than a
			// Boolean.
			return ((Boolean)result).booleanValue();
		}
	}

	public NavigationItemListener(Function1 callback) {
		this.callback = callback;
	}
}
