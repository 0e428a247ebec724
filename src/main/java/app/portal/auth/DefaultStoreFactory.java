/*
 * Provider that returns a new PermissionRequesterImpl on every get call. It needs no dependencies
 * and touches module only to dereference it.
 */
package app.portal.auth;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class DefaultStoreFactory implements Provider<PermissionRequesterImpl> {
    public final AutofillConstants module;

    public DefaultStoreFactory(AutofillConstants module) {
        this.module = module;
    }

    public PermissionRequesterImpl get() {
        AutofillConstants module = this.module;
        // Throws NullPointerException if module is null.
        module.getClass();
        PermissionRequesterImpl requester = new PermissionRequesterImpl();
        q3.P(requester, "Cannot return null from a non-@Nullable @Provides method");

        return requester;
    }
}
