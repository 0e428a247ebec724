// Stand-in for com.google.android.material.snackbar.SnackbarContentLayout (an AAR): the message and the action button of a Snackbar.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    final TextView message;
    private final TextView action;

    public SnackbarContentLayout(Context context) {
        super(context);
        // Both text colors are fixed here, while the Material library takes them from the theme's
        // styles.
        message = new TextView(context);
        message.setTextColor(0xFFFFFFFF);
        action = new TextView(context);
        action.setTextColor(0xFFFFC107);
        action.setVisibility(GONE);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(action);
    }

    public TextView getActionView() {
        return action;
    }
}
