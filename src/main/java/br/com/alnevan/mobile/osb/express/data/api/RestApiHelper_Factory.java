/*
 * Builds RestApiHelper instances from an OsbService provider and a CepService provider. get()
 * delegates to provideInstance, which asks the OsbService provider first, then the CepService
 * provider. It constructs a new helper on every call, so any reuse of one instance depends on how
 * this factory is wrapped. create only wraps the two providers. newRestApiHelper takes ready
 * services and skips the providers.
 */
package br.com.alnevan.mobile.osb.express.data.api;

import br.com.alnevan.mobile.osb.express.data.api.cep.CepService;
import br.com.alnevan.mobile.osb.express.data.api.osb.OsbService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApiHelper_Factory implements Factory<RestApiHelper> {

  private final Provider<OsbService> osbServiceProvider;

  private final Provider<CepService> cepServiceProvider;

  public RestApiHelper_Factory(
      Provider<OsbService> osbServiceProvider, Provider<CepService> cepServiceProvider) {
    this.osbServiceProvider = osbServiceProvider;
    this.cepServiceProvider = cepServiceProvider;
  }

  @Override
  public RestApiHelper get() {
    return provideInstance(osbServiceProvider, cepServiceProvider);
  }

  public static RestApiHelper provideInstance(
      Provider<OsbService> osbServiceProvider, Provider<CepService> cepServiceProvider) {
    return new RestApiHelper(osbServiceProvider.get(), cepServiceProvider.get());
  }

  public static RestApiHelper_Factory create(
      Provider<OsbService> osbServiceProvider, Provider<CepService> cepServiceProvider) {
    return new RestApiHelper_Factory(osbServiceProvider, cepServiceProvider);
  }

  public static RestApiHelper newRestApiHelper(OsbService osbService, CepService cepService) {
    return new RestApiHelper(osbService, cepService);
  }
}
