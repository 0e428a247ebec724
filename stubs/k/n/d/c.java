// Stand-in for androidx.fragment.app.DialogFragment (shrunk name; k0 = dialog, show = real show, dismissSelector = dismissInternal): the fragment's view goes into a framework Dialog, shown when the fragment starts and closed when it is destroyed.
package k.n.d;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class c extends Fragment {
    public Dialog k0;

    public void show(r_2 manager, String tag) {
        z transaction = new a(manager);
        transaction.h(0, this, tag, 1);
        transaction.e();
    }

    /** dismissInternal: removes this fragment from its manager, which closes the dialog. */
    public void dismissSelector(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored and a plain commit is used, unlike DialogFragment, which commits
        // allowing state loss when asked.
        z transaction = new a(((e.a) w).this$0.q0());
        transaction.i(this);
        transaction.e();
    }

    @Override
    public View performCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = super.performCreateView(inflater, null);
        k0 = new Dialog(requireContext());
        if (view != null) {
            k0.setContentView(view);
        }
        return null;
    }

    @Override
    public void c1() {
        super.c1();
        k0.show();
    }

    @Override
    public void M0() {
        super.M0();
        if (k0 != null) {
            k0.dismiss();
        }
    }
}
