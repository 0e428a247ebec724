/*
 * One watcher serves one LoginParameters value on the edit screen, and only afterTextChanged acts,
 * once the field holds its new text.
 */
package com.talvalor.portal.ui.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvalor.portal.data.api.LoginParameters;

import p.q.c.h;

/**
 * Turns save on once a login parameter's field differs from its loaded value. Typing the loaded
 * value back does not turn it off again.
 */
public final class ParameterTextWatcher implements TextWatcher {
    public final EditActivity activity;
    public final LoginParameters loginParameters;

    public ParameterTextWatcher(EditActivity activity, LoginParameters loginParameters) {
        this.activity = activity;
        this.loginParameters = loginParameters;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The field text and the loaded value go to h.a; when that returns false,
        // EditActivity.enableSave is called with true, and nothing here ever passes false.
        if (!h.a(String.valueOf(editable), loginParameters.getValue())) {
            EditActivity.enableSave(activity, true);
        }
    }

    /**
     * Left empty: the check needs only the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
