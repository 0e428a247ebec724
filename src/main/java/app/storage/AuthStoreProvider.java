/*
 * Builds a KeyStoreCipher from the Context and the aesEncrypted string preference, each obtained
 * from its own provider. Each get() call constructs a new KeyStoreCipher.
 */
package app.storage;

import android.content.Context;

import app.client.core.data.crypto.KeyStoreCipher;

import f.d.a.b.f.b.q3;

import p.q.c.h;
import javax.inject.Provider;

public final class AuthStoreProvider implements Provider<KeyStoreCipher> {
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<f.c.a.a.c<String>> aesEncryptedProvider;

    public AuthStoreProvider(AppModule module, Provider<Context> contextProvider, Provider<f.c.a.a.c<String>> aesEncryptedProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.aesEncryptedProvider = aesEncryptedProvider;
    }

    @Override
    public KeyStoreCipher get() {
        AppModule module = this.module;
        // Both providers are called before any check, so their values are produced even when
        // module is null and get() then throws.
        Context context = this.contextProvider.get();
        f.c.a.a.c<String> aesEncrypted = this.aesEncryptedProvider.get();
        if (module == null) {
            throw null;
        }
        if (context == null) {
            h.f("context");
            throw null;
        }
        // KeyStoreCipher receives the preference object itself, not a string read from it.
        if (aesEncrypted == null) {
            h.f("aesEncrypted");
            throw null;
        }
        KeyStoreCipher authStore = new KeyStoreCipher(context, aesEncrypted);
        q3.P(authStore, "Cannot return null from a non-@Nullable @Provides method");
        return authStore;
    }
}
