/*
 * Supplies the data-layer objects to the injector. The network chain runs from the logging
 * interceptor to the OkHttpClient, then to a Retrofit instance aimed at the Digital Asset Links
 * service, then to the AssetLinksApi it creates. AssetLinksManagerImpl combines that API with a
 * FingerprintManager built on the PackageManager, which comes from the injected Context.
 */
package com.talvalor.autofill.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.talvalor.autofill.data.assetlinks.AssetLinksApi;
import com.talvalor.autofill.data.managers.AssetLinksManager;
import com.talvalor.autofill.data.managers.AssetLinksManagerImpl;
import com.talvalor.autofill.data.managers.AutofillSettingsManager;
import com.talvalor.autofill.data.managers.AutofillSettingsManagerImpl;
import com.talvalor.autofill.data.managers.FingerprintManager;
import com.talvalor.autofill.data.managers.FingerprintManagerImpl;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class DataModule {

  public static final String ASSET_LINKS_URL = "https://digitalassetlinks.googleapis.com";

  @Provides
  public final AssetLinksApi providesAssetLinksApi(Retrofit retrofit) {
    return retrofit.create(AssetLinksApi.class);
  }

  @Provides
  public final AssetLinksManager providesAssetLinksManager(AssetLinksApi assetLinksApi, FingerprintManager fingerprintManager) {
    return new AssetLinksManagerImpl(assetLinksApi, fingerprintManager);
  }

  @Provides
  public final AutofillSettingsManager providesAutofillSettingsManager(PackageManager packageManager, Context context) {
    // The constructor takes the context first, the reverse of this method's parameter order.
    return new AutofillSettingsManagerImpl(context, packageManager);
  }

  @Provides
  public final FingerprintManager providesFingerprintManager(PackageManager packageManager) {
    return new FingerprintManagerImpl(packageManager);
  }

  @Provides
  public final OkHttpClient providesOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    // Connect, read and write each time out after 60 seconds, and every call passes through the
    // logging interceptor.
    return new OkHttpClient.Builder()
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .build();
  }

  @Provides
  public final PackageManager providesPackageManager(Context context) {
    return context.getPackageManager();
  }

  @Provides
  public final Retrofit providesRetrofitInstance(OkHttpClient okHttpClient) {
    // Relative paths declared in AssetLinksApi resolve against ASSET_LINKS_URL, and Gson converts
    // the response bodies.
    return new Retrofit.Builder()
        .baseUrl(ASSET_LINKS_URL)
        .addCallAdapterFactory(t.j0.a.h.b())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .client(okHttpClient)
        .build();
  }

  @Provides
  public final HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // Level NONE makes the interceptor pass requests through without logging them.
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return interceptor;
  }

}
