/*
 * Ignores the value it receives and removes the tagged permission fragment from the activity held
 * by the shared PermissionFragmentState.
 */
package app.portal.auth;

public final class FragmentDismissConsumer<T> implements n.a.y.d {
    public final PermissionFragmentState fragmentState;

    public FragmentDismissConsumer(PermissionFragmentState state) {
        this.fragmentState = state;
    }

    @Override // n.a.y.d
    public void accept(Object obj) {
        this.fragmentState.permissionRequester.removeExistingFragment(this.fragmentState.fragmentActivity);
    }
}
