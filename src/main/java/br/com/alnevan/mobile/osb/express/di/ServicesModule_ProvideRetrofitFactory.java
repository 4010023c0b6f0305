/*
 * Supplies a Retrofit instance from a base URL string and an OkHttpClient. get reads both
 * providers and passes their values, with the module, to proxyProvideRetrofit. That method calls
 * provideRetrofit and rejects null. Both providers are read on every get, so each Retrofit built
 * uses the values they return at that time.
 */
package br.com.alnevan.mobile.osb.express.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ServicesModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ServicesModule_ProvideRetrofitFactory(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseUrlProvider, clientProvider);
  }

  public static Retrofit provideInstance(ServicesModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    // Java evaluates arguments left to right, so the base URL is obtained before the client.
    return proxyProvideRetrofit(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static ServicesModule_ProvideRetrofitFactory create(ServicesModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new ServicesModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ServicesModule instance, String baseUrl,
      OkHttpClient client) {
    // A null from provideRetrofit throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
