package app.mvp.base;

import androidx.activity.ComponentActivity;

import k.q.h0;

import p.q.c.h;
import p.q.c.i_2;

/**
 * Supplies the activity's store, reading the activity at each call rather than at construction.
 */
public final class ActivityViewModelStoreProvider extends i_2 implements p.q.b.a<h0> {
	public final ComponentActivity activity;

	public ActivityViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public h0 invoke() {
		h0 viewModelStore = this.activity.R();
		h.b(viewModelStore, "viewModelStore");
		return viewModelStore;
	}
}
