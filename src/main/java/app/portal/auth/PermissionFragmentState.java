/*
 * Holds the requester, result subject and activity shared between the fragment-adding step and the
 * dismiss step; FragmentDismissConsumer reads permissionRequester and fragmentActivity from it.
 */
package app.portal.auth;

public final class PermissionFragmentState implements n.a.y.e {
    public final PermissionRequesterImpl permissionRequester;
    public final n.a.c0.a resultSubject;
    public final k.n.d.e fragmentActivity;

    public PermissionFragmentState(PermissionRequesterImpl permissionRequester, n.a.c0.a resultSubject, k.n.d.e fragmentActivity) {
        this.permissionRequester = permissionRequester;
        this.resultSubject = resultSubject;
        this.fragmentActivity = fragmentActivity;
    }

    // After the fragment is committed, waits for the first result and then removes the fragment
    @Override
    public Object apply(Object o) {
        // The value from the add step is only null-checked; a null value throws.
        if ((Integer) o == null) {
            p.q.c.h.f("it");
            throw null;
        }
        return this.resultSubject.g(new FragmentDismissConsumer<>(this)).i();
    }
}
