/*
 * Supplies a RestApiManager that is built from a RestApiHelper. get asks restApiHelperProvider for
 * a helper and passes it, with the module, to proxyProvideRestApiManager, which calls
 * provideRestApiManager and refuses a null result. Nothing here caches the manager, so each get
 * calls the module method again. create wires a fresh factory from a module and a helper provider.
 */
package br.com.alnevan.mobile.osb.express.di;

import br.com.alnevan.mobile.osb.express.data.api.RestApiHelper;
import br.com.alnevan.mobile.osb.express.data.api.RestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideRestApiManagerFactory implements Factory<RestApiManager> {
  private final ServicesModule module;

  /**
   * Resolved on each get, so a helper is obtained only when a manager is requested.
   */
  private final Provider<RestApiHelper> restApiHelperProvider;

  public ServicesModule_ProvideRestApiManagerFactory(ServicesModule module,
      Provider<RestApiHelper> restApiHelperProvider) {
    this.module = module;
    this.restApiHelperProvider = restApiHelperProvider;
  }

  @Override
  public RestApiManager get() {
    return provideInstance(module, restApiHelperProvider);
  }

  public static RestApiManager provideInstance(ServicesModule module,
      Provider<RestApiHelper> restApiHelperProvider) {
    // The helper is fetched before the module method runs, so a failure inside its provider
    // surfaces here before provideRestApiManager is reached.
    return proxyProvideRestApiManager(module, restApiHelperProvider.get());
  }

  public static ServicesModule_ProvideRestApiManagerFactory create(ServicesModule module,
      Provider<RestApiHelper> restApiHelperProvider) {
    return new ServicesModule_ProvideRestApiManagerFactory(module, restApiHelperProvider);
  }

  public static RestApiManager proxyProvideRestApiManager(ServicesModule instance,
      RestApiHelper restApiHelper) {
    return Preconditions.checkNotNull(instance.provideRestApiManager(restApiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
