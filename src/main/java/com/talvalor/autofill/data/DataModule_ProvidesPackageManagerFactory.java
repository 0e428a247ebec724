/*
 * Turns a Context from the injected provider into a PackageManager through DataModule, and returns
 * it from the javax.inject Provider get method.
 */
package com.talvalor.autofill.data;

import android.content.Context;
import android.content.pm.PackageManager;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class DataModule_ProvidesPackageManagerFactory implements Provider {
    public final DataModule module;
    public final Provider<Context> contextProvider;

    public DataModule_ProvidesPackageManagerFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DataModule_ProvidesPackageManagerFactory create(DataModule module, Provider<Context> contextProvider) {
        return new DataModule_ProvidesPackageManagerFactory(module, contextProvider);
    }

    /**
     * get uses this static entry, and callers that already hold a Context can call it directly.
     * The module's result is passed to q3.P with the non-null message before it is returned.
     */
    public static PackageManager providesPackageManager(DataModule module, Context context) {
        PackageManager packageManager = module.providesPackageManager(context);
        q3.P(packageManager, "Cannot return null from a non-@Nullable @Provides method");
        return (PackageManager)packageManager;
    }

    @Override
    public PackageManager get() {
        return providesPackageManager(this.module, this.contextProvider.get());
    }
}
