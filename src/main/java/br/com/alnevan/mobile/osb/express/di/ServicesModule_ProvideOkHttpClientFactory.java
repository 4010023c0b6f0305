/*
 * Supplies an OkHttpClient through one shared factory instance, because the module method it calls
 * is static and the factory holds no state. get passes through provideInstance to
 * proxyProvideOkHttpClient, which calls ServicesModule.provideOkHttpClient and rejects null. Each
 * get calls that method again, and nothing here caches the client.
 */
package br.com.alnevan.mobile.osb.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ServicesModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private static final ServicesModule_ProvideOkHttpClientFactory INSTANCE = new ServicesModule_ProvideOkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    return provideInstance();
  }

  public static OkHttpClient provideInstance() {
    return proxyProvideOkHttpClient();
  }

  public static ServicesModule_ProvideOkHttpClientFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient proxyProvideOkHttpClient() {
    return Preconditions.checkNotNull(ServicesModule.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
