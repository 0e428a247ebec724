/*
 * Supplies the activity's d0 on demand; if i is empty, it builds a y from the application, the
 * activity and the intent's extras and stores it in i, so later calls return that same object.
 */
package app.mvp.base;

import androidx.activity.ComponentActivity;

import k.q.d0;
import k.q.y;

import p.q.c.h;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<d0> implements Function0<d0> {
	public final ComponentActivity activity;

	public ActivityViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public d0 invoke() {
		// Before the activity has an Application, this throws IllegalStateException and builds
		// nothing.
		if(this.activity.getApplication() == null) {
			throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can\'t request ViewModel before onCreate call.");
		} else {
			d0 defaultViewModelProviderFactory = this.activity.i;
			if (defaultViewModelProviderFactory == null) {
				// With no intent, null is passed in place of the extras.
				y factory = new y(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
				defaultViewModelProviderFactory = factory;
				this.activity.i = factory;
			}

			h.b(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
			return defaultViewModelProviderFactory;
		}
	}
}
