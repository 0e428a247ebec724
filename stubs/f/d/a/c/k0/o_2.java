// Stand-in for Material's Snackbar action click wrapper (shrunk name): runs the action, then dismisses the Snackbar.
package f.d.a.c.k0;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;

public class o_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // Dismisses as a manual event, not with DISMISS_EVENT_ACTION as Snackbar's own action
        // click does.
        snackbar.dismiss();
    }
}
