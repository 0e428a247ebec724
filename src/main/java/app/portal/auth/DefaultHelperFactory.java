/*
 * Provider that returns a new FirebaseConfigSource on every get call. It needs no dependencies and
 * touches module only to dereference it.
 */
package app.portal.auth;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class DefaultHelperFactory implements Provider<FirebaseConfigSource> {
    public final AutofillConstants module;

    public DefaultHelperFactory(AutofillConstants module) {
        this.module = module;
    }

    public FirebaseConfigSource get() {
        AutofillConstants module = this.module;
        // Throws NullPointerException if module is null.
        module.getClass();
        FirebaseConfigSource configSource = new FirebaseConfigSource();
        q3.P(configSource, "Cannot return null from a non-@Nullable @Provides method");

        return configSource;
    }
}
