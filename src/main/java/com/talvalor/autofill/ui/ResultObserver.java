/*
 * A single Observer type serves both LiveData streams of AutofillListActivity, with index choosing
 * the action: 0 hands a List to the activity's credentials adapter, and 1 passes an AuthInfo to
 * loadCredentials.
 */
package com.talvalor.autofill.ui;

import androidx.lifecycle.Observer;

import com.talvalor.autofill.data.assetlinks.AuthInfo;

import app.autofill.list.AutofillAdapter;

import java.util.List;

public final class ResultObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T value) {
        int index = this.index;
        if (index == 0) {
            List list = (List) value;
            ((AutofillAdapter) ((AutofillListActivity) this.activity).credentialsAdapter.getValue()).g(list);
        } else if (index == 1) {
            AuthInfo authInfo = (AuthInfo) value;
            AutofillListActivity.loadCredentials((AutofillListActivity) this.activity, authInfo);
        } else {
            // Any other index throws a NullPointerException, because throw null throws one.
            throw null;
        }
    }

    public ResultObserver(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;
    /**
     * Held as Object and cast to AutofillListActivity on each change.
     */
    public final Object activity;
}
