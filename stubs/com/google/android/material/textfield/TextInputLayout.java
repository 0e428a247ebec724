// Stand-in for com.google.android.material.textfield.TextInputLayout (an AAR), built on LinearLayout: with end icon mode 1 (password toggle) a button beside the field (the word Show or Hide) shows or hides its password.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private int endIconMode;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndIconMode(int mode) {
        endIconMode = mode;
    }

    /**
     * Ignored here, so no hint label is shown, while the library floats the field's hint above it.
     */
    public void setHintEnabled(boolean enabled) {
    }

    @Override
    public void addView(View child) {
        super.addView(child, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Mode 1 is the library's password toggle; the other end icon modes add nothing here.
        if (endIconMode == 1 && child instanceof EditText) {
            EditText field = (EditText) child;
            TextView toggle = new TextView(getContext());
            toggle.setText("Show");
            toggle.setPadding(24, 24, 24, 24);
            toggle.setOnClickListener(v -> {
                boolean hidden = field.getTransformationMethod() != null;
                field.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
                toggle.setText(hidden ? "Hide" : "Show");
            });
            super.addView(toggle);
        }
    }
}
