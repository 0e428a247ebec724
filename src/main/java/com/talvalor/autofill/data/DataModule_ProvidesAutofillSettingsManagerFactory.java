/*
 * Supplies AutofillSettingsManager from a PackageManager provider and a Context provider, passing
 * them to the module in that order. The module then swaps them for the AutofillSettingsManagerImpl
 * constructor. Each get call builds a new manager, and a null from the module fails checkNotNull.
 */
package com.talvalor.autofill.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talvalor.autofill.data.managers.AutofillSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesAutofillSettingsManagerFactory implements Factory<AutofillSettingsManager> {
  public final DataModule module;

  public final Provider<PackageManager> packageManagerProvider;

  public final Provider<Context> contextProvider;

  public DataModule_ProvidesAutofillSettingsManagerFactory(DataModule module,
      Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutofillSettingsManager get() {
    // The package manager is fetched before the context, matching the module method's parameter
    // order.
    return providesAutofillSettingsManager(module, packageManagerProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvidesAutofillSettingsManagerFactory create(DataModule module,
      Provider<PackageManager> packageManagerProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvidesAutofillSettingsManagerFactory(module, packageManagerProvider, contextProvider);
  }

  public static AutofillSettingsManager providesAutofillSettingsManager(DataModule instance,
      PackageManager packageManager, Context context) {
    return Preconditions.checkNotNull(
        instance.providesAutofillSettingsManager(packageManager, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
