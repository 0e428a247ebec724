/*
 * Supplies a FingerprintManager through the javax.inject Provider contract. get takes a
 * PackageManager from the injected provider and hands it to DataModule. The static method can also
 * be called directly with a PackageManager the caller already holds.
 */
package com.talvalor.autofill.data;

import android.content.pm.PackageManager;

import com.talvalor.autofill.data.managers.FingerprintManager;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class DataModule_ProvidesFingerprintManagerFactory implements Provider {
    public final DataModule module;
    public final Provider<PackageManager> packageManagerProvider;

    public DataModule_ProvidesFingerprintManagerFactory(DataModule module, Provider<PackageManager> packageManagerProvider) {
        this.module = module;
        this.packageManagerProvider = packageManagerProvider;
    }

    public static DataModule_ProvidesFingerprintManagerFactory create(DataModule module, Provider<PackageManager> packageManagerProvider) {
        return new DataModule_ProvidesFingerprintManagerFactory(module, packageManagerProvider);
    }

    public static FingerprintManager providesFingerprintManager(DataModule module, PackageManager packageManager) {
        FingerprintManager fingerprintManager = module.providesFingerprintManager(packageManager);
        // The module's result is passed to q3.P with the non-null message and then returned
        // unchanged.
        q3.P(fingerprintManager, "Cannot return null from a non-@Nullable @Provides method");
        return (FingerprintManager)fingerprintManager;
    }

    @Override
    public FingerprintManager get() {
        // A PackageManager is pulled from the provider on every call and nothing is kept here, so
        // each get asks the module again.
        return providesFingerprintManager(this.module, this.packageManagerProvider.get());
    }
}
