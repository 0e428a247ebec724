// Stand-in for appcompat's AppCompatDelegateImpl (shrunk name): an instance is an activity's delegate (window, callback, action bar from the window or a toolbar); the merged static helper in j hands on to rx-preferences' Preconditions.
package k.b.k;

import android.app.Activity;
import android.view.Window;

public class m_2 {
    /** The delegate's host, action bar, menu inflater, title, window callback and window. */
    public Object g_2;
    public a l;
    public Object m;
    public CharSequence n;
    public Window.Callback j_2;
    public Window i;

    public m_2(Activity host) {
        g_2 = host;
        n = host.getTitle();
        j_2 = host;
        i = host.getWindow();
    }

    /** ensureSubDecor: takes the window's own action bar when the theme gives one. */
    public void G() {
        // Unlike AppCompatDelegateImpl, this stub inflates no sub-decor layout and only wraps the
        // framework action bar, if the theme gives one.
        if (l == null && g_2 instanceof Activity && ((Activity) g_2).getActionBar() != null) {
            l = new x(((Activity) g_2).getActionBar());
        }
    }

    /** invalidateOptionsMenu */
    public void g() {
        if (l instanceof u_2) {
            ((u_2) l).invalidateOptionsMenu();
        } else {
            ((Activity) g_2).invalidateOptionsMenu();
        }
    }

    public static final class j {
        /** rx-preferences Preconditions.checkNotNull(value, message) */
        public static void p(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
