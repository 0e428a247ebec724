/*
 * Callable that builds a PermissionFragment bound to the result subject and stores the permission
 * name in its argument bundle under "permission_argument". It then passes the fragment, tagged
 * "permission_fragment", to a new transaction on the activity's q0() manager.
 * removeExistingFragment finds the fragment by that same tag, so the two strings must stay equal.
 */
package app.portal.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

public final class PermissionFragmentAdder implements Callable {
    public final k.n.d.e fragmentActivity;
    public final String permission;
    public final n.a.c0.a resultSubject;

    public PermissionFragmentAdder(n.a.c0.a resultSubject, String permission, k.n.d.e fragmentActivity) {
        this.resultSubject = resultSubject;
        this.permission = permission;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public final Object call() {
        Fragment permissionFragment = new PermissionRequesterImpl.PermissionFragment(this.resultSubject);
        Bundle bundle = new Bundle();
        // PermissionFragment.E0 reads this key back; if the key is missing, no request is made.
        bundle.putString("permission_argument", this.permission);
        permissionFragment.p1(bundle);
        k.n.d.r_2 fragmentManager = this.fragmentActivity.q0();
        // A null manager makes the call throw before any transaction is built.
        if (fragmentManager == null) {
            throw null;
        }
        k.n.d.z transaction = new k.n.d.a(fragmentManager);
        transaction.h(0, permissionFragment, "permission_fragment", 1);
        // What e() returns becomes the callable's value, which PermissionFragmentState casts to
        // Integer.
        return transaction.e();
    }
}
