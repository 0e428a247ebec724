/*
 * Returns a built Dataset to the autofill framework by placing it in a result Intent, setting
 * RESULT_OK on the list activity and finishing it.
 */
package app.autofill.list;

import static android.view.autofill.AutofillManager.EXTRA_AUTHENTICATION_RESULT;

import android.app.Activity;
import android.content.Intent;
import android.service.autofill.Dataset;

import com.talvalor.autofill.ui.AutofillListActivity;

import n.a.y.d;

/**
 * Creates the Autofill result for Autofill framework.
 */
public final class AutofillResultSetter<T> implements d {
    public final AutofillListActivity activity;

    public AutofillResultSetter(AutofillListActivity autofillListActivity) {
        this.activity = autofillListActivity;
    }

    public void accept(Object obj) {
        Dataset dataset = (Dataset) obj;
        Intent intent = new Intent();
        // The dataset goes under EXTRA_AUTHENTICATION_RESULT; a null dataset is still stored and
        // returned with RESULT_OK.
        intent.putExtra(EXTRA_AUTHENTICATION_RESULT, dataset);
        this.activity.setResult(Activity.RESULT_OK, intent);
        // finish() comes after setResult so the result is in place when the activity closes.
        this.activity.finish();
    }
}
