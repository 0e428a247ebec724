/*
 * Declares a permission check on an activity and a request whose Boolean result says whether it
 * was granted.
 */
package app.portal.auth;

import android.app.Activity;

public interface PermissionRequester {
    boolean hasPermission(Activity activity, String permission);

    n.a.q_2<Boolean> requestPermission(k.n.d.e fragmentActivity, String permission);
}
