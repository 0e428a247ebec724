/*
 * Supplies AssetLinksApi by feeding the Retrofit from retrofitProvider into
 * DataModule.providesAssetLinksApi. Each get call asks the provider again and builds a new API
 * object, and the static helper rejects a null result with NullPointerException. create is a
 * static equivalent of the constructor.
 */
package com.talvalor.autofill.data;

import com.talvalor.autofill.data.assetlinks.AssetLinksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvidesAssetLinksApiFactory implements Factory<AssetLinksApi> {
  public final DataModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesAssetLinksApiFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetLinksApi get() {
    return providesAssetLinksApi(module, retrofitProvider.get());
  }

  public static DataModule_ProvidesAssetLinksApiFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesAssetLinksApiFactory(module, retrofitProvider);
  }

  public static AssetLinksApi providesAssetLinksApi(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesAssetLinksApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
