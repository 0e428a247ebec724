// Stand-in for androidx.fragment.app.FragmentTransaction (shrunk name; h = doAddOp with op 1 add / 2 replace, i = remove, e = commit, f = commitAllowingStateLoss): the operations run together on the main thread after the commit, as the real commit does.
package k.n.d;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public abstract class z {
    final r_2 manager;
    final List<Runnable> ops = new ArrayList<>();

    z(r_2 manager) {
        this.manager = manager;
    }

    public void h(int containerId, Fragment fragment, String tag, int op) {
        ops.add(() -> manager.add(fragment, containerId, tag, op == 2));
    }

    public void i(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
    }

    public int e() {
        // A second commit posts the operations again, unlike FragmentTransaction, which throws
        // IllegalStateException.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable op : ops) {
                op.run();
            }
        });
        return -1;
    }

    public int f() {
        return e();
    }
}
