/*
 * Zero-argument function that returns the wrapped activity's R() result on each call;
 * BaseMvpActivity hands it to b0 as the store argument.
 */
package app.mvp.base;

import androidx.activity.ComponentActivity;

import k.q.h0;

import p.q.c.h;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<h0> implements Function0<h0> {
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
