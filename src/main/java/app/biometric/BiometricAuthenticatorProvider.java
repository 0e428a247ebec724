/*
 * Injection provider that builds a new BiometricAuthenticatorImpl on each call to get. It first
 * reads the context from its own provider, then throws if the module or the context is null. It
 * passes the new authenticator and a message to q3.P before returning it.
 */
package app.biometric;

import android.content.Context;

import f.d.a.b.f.b.q3;

import p.q.c.h;
import javax.inject.Provider;

public final class BiometricAuthenticatorProvider implements Provider {
    public final BiometricModule module;
    public final Provider<Context> contextProvider;

    public BiometricAuthenticatorProvider(BiometricModule biometricModule, Provider<Context> contextProvider) {
        this.module = biometricModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        BiometricModule biometricModule = this.module;
        // The context is fetched before the module check, so the context provider is called even
        // when the module is null.
        Context context = this.contextProvider.get();
        if (biometricModule == null) {
            throw null;
        }
        if (context == null) {
            h.f("context");
            throw null;
        }
        // No instance is cached, so each get yields a separate authenticator with its own subject,
        // and verifiers from different calls do not share state.
        BiometricAuthenticatorImpl biometricAuthenticatorImpl = new BiometricAuthenticatorImpl(context);
        q3.P(biometricAuthenticatorImpl, "Cannot return null from a non-@Nullable @Provides method");
        return biometricAuthenticatorImpl;
    }
}
