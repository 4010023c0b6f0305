/*
 * Builds BaseDataHelper instances for Dagger from two Providers, one supplying RestApiManager and
 * one supplying SharedPreferences. get delegates to provideInstance, which calls each provider's
 * get at that moment, so every get call constructs a new BaseDataHelper. create only stores the
 * providers, while newBaseDataHelper skips the providers and constructs the helper from ready
 * values.
 */
package br.com.alnevan.mobile.osb.express.data;

import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.data.api.RestApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDataHelper_Factory implements Factory<BaseDataHelper> {
  private final Provider<RestApiManager> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseDataHelper_Factory(Provider<RestApiManager> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseDataHelper get() {
    return provideInstance(apiProvider, preferencesProvider);
  }

  public static BaseDataHelper provideInstance(Provider<RestApiManager> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseDataHelper(apiProvider.get(), preferencesProvider.get());
  }

  public static BaseDataHelper_Factory create(Provider<RestApiManager> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseDataHelper_Factory(apiProvider, preferencesProvider);
  }

  public static BaseDataHelper newBaseDataHelper(RestApiManager api,
      SharedPreferences preferences) {
    return new BaseDataHelper(api, preferences);
  }
}
