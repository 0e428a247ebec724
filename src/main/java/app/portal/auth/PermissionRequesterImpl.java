/*
 * Requests a runtime permission through a PermissionFragment tagged "permission_fragment". In E0
 * the fragment asks its host activity to request the permission, and in Z0 it pushes TRUE or FALSE
 * into a result subject shared with the requesting chain. requestPermission first clears any
 * earlier fragment with that tag. PermissionFragmentAdder then adds the new fragment,
 * PermissionFragmentState waits on the subject, and FragmentDismissConsumer removes the fragment.
 * hasPermission reports true only when k.i.e.a.a returns 0.
 */
package app.portal.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.StringBuildUtils;
import timber.log.Timber;

public final class PermissionRequesterImpl implements PermissionRequester {
    @Override // app.portal.auth.PermissionRequester
    public n.a.q_2<Boolean> requestPermission(k.n.d.e fragmentActivity, String permission) {
        if (fragmentActivity != null) {
            // A fragment left by an earlier request is cleared before the new one is added under
            // the same tag.
            removeExistingFragment(fragmentActivity);
            // Each request gets its own subject, so one request's result never reaches another
            // request's chain.
            n.a.c0.a resultSubject = new n.a.c0.a();
            p.q.c.h.b(resultSubject, "BehaviorSubject.create<Boolean>()");
            n.a.q_2<Boolean> result = n.a.q_2.e(new PermissionFragmentAdder(resultSubject, permission, fragmentActivity)).d(new PermissionFragmentState(this, resultSubject, fragmentActivity));
            p.q.c.h.b(result, "Single\n            .from…stOrError()\n            }");
            return result;
        }
        p.q.c.h.f("fragmentActivity");
        throw null;
    }

    @Override // app.portal.auth.PermissionRequester
    public boolean hasPermission(Activity activity, String permission) {
        if (activity != null) {
            return k.i.e.a.a(activity, permission) == 0;
        }
        p.q.c.h.f("activity");
        throw null;
    }

    public final void removeExistingFragment(k.n.d.e fragmentActivity) {
        // The fragment is looked up by tag; when none exists nothing is done.
        Fragment existing = fragmentActivity.q0().I("permission_fragment");
        if (existing != null) {
            k.n.d.r_2 fragmentManager = fragmentActivity.q0();
            if (fragmentManager == null) {
                throw null;
            }
            k.n.d.z transaction = new k.n.d.a(fragmentManager);
            transaction.i(existing);
            transaction.e();
        }
    }

    public static final class PermissionFragment extends Fragment {
        /**
         * The same subject that the requesting chain waits on.
         */
        public final n.a.c0.a<Boolean> resultSubject;

        /**
         * A null subject throws at construction.
         */
        public PermissionFragment(n.a.c0.a<Boolean> resultSubject) {
            if (resultSubject != null) {
                this.resultSubject = resultSubject;
            } else {
                p.q.c.h.f("resultSubject");
                throw null;
            }
        }

        @Override // androidx.fragment.app.Fragment
        public void E0(Context context) {
            if (context != null) {
                super.E0(context);
                // If the bundle j_2 or its "permission_argument" string is missing, the method
                // returns without requesting anything.
                Bundle bundle = this.j_2;
                if (bundle != null) {
                    String string = bundle.getString("permission_argument");
                    if (string != null) {
                        Timber.d(StringBuildUtils.concatPair("Requesting permission: ", string), new Object[0]);
                        // Asks the hosting activity to request the permission on behalf of this fragment
                        String[] permissions = {string};
                        // Without a host the fragment cannot reach its activity, so this throws
                        // IllegalStateException.
                        k.n.d.o_2 host = this.w;
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                        }
                        k.n.d.e activity = ((k.n.d.e.a) host).this$0;
                        if (activity == null) {
                            throw null;
                        }
                        // Z0 checks for this same 20011 code, so only results for this request
                        // reach the subject.
                        k.n.d.e.p0(20011);
                        try {
                            // The finally block resets activity.q to false even if the request
                            // throws.
                            activity.q = true;
                            // + binds tighter than <<, so the code is ((o0(this) + 1) << 16) +
                            // 20011; if o0 gives 0 that is 65536 + 20011 = 85547, with index + 1
                            // in the upper bits and 20011 in the low 16 bits.
                            k.i.d.a.j(activity, permissions, (activity.o0(this) + 1 << 16) + 20011);
                        } finally {
                            activity.q = false;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            p.q.c.h.f("context");
            throw null;
        }

        @Override // androidx.fragment.app.Fragment
        public void M0() {
            this.I = true;
        }

        @Override // androidx.fragment.app.Fragment
        public void Z0(int i, String[] strArr, int[] iArr) {
            if (strArr == null) {
                p.q.c.h.f("permissions");
                throw null;
            } else if (iArr != null) {
                Timber.d(StringBuildUtils.newBuilder("Request permissions: ").append(strArr).append(". results: ").append(iArr).toString(), new Object[0]);
                // Results for any other request code are ignored and the subject receives nothing.
                if (i == 20011) {
                    // Only the first entry is checked because one permission is requested; an
                    // empty results array counts as denied.
                    if (!(iArr.length == 0) && iArr[0] == 0) {
                        this.resultSubject.c(Boolean.TRUE);
                    } else {
                        this.resultSubject.c(Boolean.FALSE);
                    }
                }
            } else {
                p.q.c.h.f("grantResults");
                throw null;
            }
        }
    }
}
