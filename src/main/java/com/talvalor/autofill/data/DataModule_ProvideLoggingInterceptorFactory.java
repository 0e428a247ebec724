/*
 * Hands out the module's logging interceptor. get and the static provideLoggingInterceptor both
 * call the module method on every request, with no caching. checkNotNull turns a null result into
 * a NullPointerException carrying the non-@Nullable message.
 */
package com.talvalor.autofill.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final DataModule module;

  public DataModule_ProvideLoggingInterceptorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static DataModule_ProvideLoggingInterceptorFactory create(DataModule module) {
    return new DataModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
