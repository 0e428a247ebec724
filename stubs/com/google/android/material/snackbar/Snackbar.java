// Stand-in for com.google.android.material.snackbar.Snackbar (an AAR; shrunk members h = make, j = show; fields b_3 = context, c = view, r = has action): a bar at the bottom of the screen's content with a message and an action, gone after its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final Context b_3;
    public final ViewGroup c;
    public boolean r;
    private final View anchor;
    private final int duration;

    private Snackbar(View anchor, CharSequence text, int duration) {
        this.anchor = anchor;
        this.duration = duration;
        this.b_3 = anchor.getContext();
        this.c = new FrameLayout(b_3);
        c.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(b_3);
        content.message.setText(text);
        c.addView(content);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return new Snackbar(view, view.getResources().getText(resId), duration);
    }

    public static Snackbar h(View view, int resId, int duration) {
        return make(view, resId, duration);
    }

    public void show() {
        View content = anchor.getRootView().findViewById(android.R.id.content);
        ViewGroup parent = content instanceof FrameLayout ? (ViewGroup) content : (ViewGroup) anchor.getRootView();
        parent.addView(c, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) {
            // Any duration other than LENGTH_SHORT, custom millisecond values included, gives 2750
            // ms here, while the library waits the given milliseconds.
            c.postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public void j() {
        show();
    }

    public void dismiss() {
        if (c.getParent() instanceof ViewGroup) {
            ((ViewGroup) c.getParent()).removeView(c);
        }
    }
}
