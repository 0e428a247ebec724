/*
 * Provider that wraps the current user's f.c.a.a.c of String in a new CurrentUserProvider on each
 * get call. It checks module and the fetched value for null first and passes the result to q3.P
 * before returning it.
 */
package app.portal.auth;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UserStateFactory implements Provider<CurrentUserProvider> {
    public final AutofillConstants module;
    public final Provider<f.c.a.a.c<String>> currentUserProvider;

    public UserStateFactory(AutofillConstants module, Provider<f.c.a.a.c<String>> currentUserProvider) {
        this.module = module;
        this.currentUserProvider = currentUserProvider;
    }

    public CurrentUserProvider get() {
        AutofillConstants module = this.module;
        // A raw cast drops the provider's type argument.
        f.c.a.a.c currentUser = (f.c.a.a.c)this.currentUserProvider.get();
        module.getClass();
        Intrinsics.checkParameterIsNotNull(currentUser, "currentUser");
        CurrentUserProvider provider = new CurrentUserProvider(currentUser);
        q3.P(provider, "Cannot return null from a non-@Nullable @Provides method");

        return provider;
    }
}
