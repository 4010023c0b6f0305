/*
 * Supplies a CepService to the dependency graph. get goes through provideInstance to
 * proxyProvideCepService, which calls provideCepService on the held module and refuses a null
 * result. create builds a new factory around the module it is given.
 */
package br.com.alnevan.mobile.osb.express.di;

import br.com.alnevan.mobile.osb.express.data.api.cep.CepService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideCepServiceFactory implements Factory<CepService> {
  private final ServicesModule module;

  public ServicesModule_ProvideCepServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public CepService get() {
    return provideInstance(module);
  }

  public static CepService provideInstance(ServicesModule module) {
    return proxyProvideCepService(module);
  }

  public static ServicesModule_ProvideCepServiceFactory create(ServicesModule module) {
    return new ServicesModule_ProvideCepServiceFactory(module);
  }

  public static CepService proxyProvideCepService(ServicesModule instance) {
    // If provideCepService returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideCepService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
