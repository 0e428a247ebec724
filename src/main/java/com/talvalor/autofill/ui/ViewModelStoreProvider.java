/*
 * A zero-argument Kotlin function returns the wrapped activity's ViewModelStore;
 * AutofillListActivity passes it to ViewModelLazy, which calls it to find where its view model is
 * kept.
 */
package com.talvalor.autofill.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws an exception naming viewModelStore if the activity returns null, instead of
        // passing null on.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }

    public final ComponentActivity activity;
}
