/*
 * Provider that builds a new PasscodeManagerImpl on each get call from a KeyStoreCipher and an
 * f.c.a.a.c of String. Both values come from their providers, then module and each value are
 * checked for null. The result passes through q3.P before it is returned.
 */
package app.portal.auth;

import app.client.core.data.crypto.KeyStoreCipher;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedValueFactory implements Provider<PasscodeManagerImpl> {
    public final AutofillConstants module;
    public final Provider<KeyStoreCipher> portalEncryptionProvider;
    public final Provider<f.c.a.a.c<String>> pcEncryptedProvider;

    public EncryptedValueFactory(AutofillConstants module, Provider<KeyStoreCipher> portalEncryptionProvider, Provider<f.c.a.a.c<String>> pcEncryptedProvider) {
        this.module = module;
        this.portalEncryptionProvider = portalEncryptionProvider;
        this.pcEncryptedProvider = pcEncryptedProvider;
    }

    public PasscodeManagerImpl get() {
        AutofillConstants module = this.module;
        KeyStoreCipher portalEncryption = this.portalEncryptionProvider.get();
        // The raw provider value is cast to f.c.a.a.c, which drops its type argument.
        f.c.a.a.c pcEncrypted = (f.c.a.a.c)this.pcEncryptedProvider.get();
        module.getClass();
        // Each check throws if its provider returned null, and the message names the parameter.
        Intrinsics.checkParameterIsNotNull(portalEncryption, "portalEncryption");
        Intrinsics.checkParameterIsNotNull(pcEncrypted, "pcEncrypted");
        PasscodeManagerImpl passcodeManager = new PasscodeManagerImpl(portalEncryption, pcEncrypted);
        q3.P(passcodeManager, "Cannot return null from a non-@Nullable @Provides method");

        return passcodeManager;
    }
}
