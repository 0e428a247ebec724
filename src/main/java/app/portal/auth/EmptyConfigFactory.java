/*
 * Provider that returns a new PasscodeIntentFactory on every get call. It has no dependencies, and
 * it dereferences module only as a null check.
 */
package app.portal.auth;

import app.launcher.PasscodeIntentFactory;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class EmptyConfigFactory implements Provider<PasscodeIntentFactory> {
    public final AutofillConstants module;

    public EmptyConfigFactory(AutofillConstants module) {
        this.module = module;
    }

    public PasscodeIntentFactory get() {
        AutofillConstants module = this.module;
        // Throws NullPointerException if module is null.
        module.getClass();
        PasscodeIntentFactory intentFactory = new PasscodeIntentFactory();
        q3.P(intentFactory, "Cannot return null from a non-@Nullable @Provides method");

        return intentFactory;
    }
}
