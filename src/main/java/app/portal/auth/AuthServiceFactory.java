/*
 * Provider that creates a fresh AuthService on every get call. It fetches each of its three
 * dependencies from its provider, checks module and each value for null, builds the service and
 * passes it to q3.P before returning it.
 */
package app.portal.auth;

import app.launcher.AuthService;
import app.client.core.data.crypto.KeyStoreCipher;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies AuthService built from the current user supplier, AppRepository and KeyStoreCipher.
 */
public final class AuthServiceFactory implements Provider<AuthService> {
    public final AutofillConstants module;
    public final Provider<Function0<String>> currentUserProvider;
    public final Provider<AppRepository> appManagerProvider;
    public final Provider<KeyStoreCipher> portalEncryptionProvider;

    public AuthServiceFactory(AutofillConstants module, Provider<Function0<String>> currentUserProvider, Provider<AppRepository> appManagerProvider, Provider<KeyStoreCipher> portalEncryptionProvider) {
        this.module = module;
        this.currentUserProvider = currentUserProvider;
        this.appManagerProvider = appManagerProvider;
        this.portalEncryptionProvider = portalEncryptionProvider;
    }

    /**
     * All dependencies are fetched before any null check, so a provider that throws does so before
     * module is checked.
     */
    public AuthService get() {
        AutofillConstants module = this.module;
        Function0 currentUser = this.currentUserProvider.get();
        AppRepository appManager = this.appManagerProvider.get();
        KeyStoreCipher portalEncryption = this.portalEncryptionProvider.get();
        // Dereferences module only so that a null module fails here.
        module.getClass();
        // currentUser is a Function0 of String and is passed on without being called.
        Intrinsics.checkParameterIsNotNull(currentUser, "currentUser");
        Intrinsics.checkParameterIsNotNull(appManager, "appManager");
        Intrinsics.checkParameterIsNotNull(portalEncryption, "portalEncryption");
        AuthService service = new AuthService(currentUser, appManager, portalEncryption);
        q3.P(service, "Cannot return null from a non-@Nullable @Provides method");

        return service;
    }
}
