/*
 * Supplies AssetLinksManager from two providers. get resolves the AssetLinksApi provider and then
 * the FingerprintManager provider, in that order, and passes both to the module method, which
 * builds a new AssetLinksManagerImpl each time. The static helper rejects a null result.
 */
package com.talvalor.autofill.data;

import com.talvalor.autofill.data.assetlinks.AssetLinksApi;
import com.talvalor.autofill.data.managers.AssetLinksManager;
import com.talvalor.autofill.data.managers.FingerprintManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesAssetLinksManagerFactory implements Factory<AssetLinksManager> {
  public final DataModule module;

  public final Provider<AssetLinksApi> assetLinksApiProvider;

  public final Provider<FingerprintManager> fingerprintManagerProvider;

  public DataModule_ProvidesAssetLinksManagerFactory(DataModule module,
      Provider<AssetLinksApi> assetLinksApiProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    this.module = module;
    this.assetLinksApiProvider = assetLinksApiProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  @Override
  public AssetLinksManager get() {
    // Providers are resolved only here, at get time, not in the constructor, so building the
    // factory creates no dependencies.
    return providesAssetLinksManager(module, assetLinksApiProvider.get(), fingerprintManagerProvider.get());
  }

  public static DataModule_ProvidesAssetLinksManagerFactory create(DataModule module,
      Provider<AssetLinksApi> assetLinksApiProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    return new DataModule_ProvidesAssetLinksManagerFactory(module, assetLinksApiProvider, fingerprintManagerProvider);
  }

  public static AssetLinksManager providesAssetLinksManager(DataModule instance,
      AssetLinksApi assetLinksApi, FingerprintManager fingerprintManager) {
    return Preconditions.checkNotNull(
        instance.providesAssetLinksManager(assetLinksApi, fingerprintManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
