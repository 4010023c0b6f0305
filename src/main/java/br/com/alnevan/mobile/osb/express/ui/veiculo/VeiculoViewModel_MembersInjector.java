/*
 * Dagger members injector that fills VeiculoViewModel's public dataManager field from a provider.
 * injectMembers asks the provider for a DataManager on every call and assigns it through the
 * static injectDataManager. That direct assignment needs the field to be non-private.
 */
package br.com.alnevan.mobile.osb.express.ui.veiculo;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VeiculoViewModel_MembersInjector implements MembersInjector<VeiculoViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public VeiculoViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<VeiculoViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new VeiculoViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(VeiculoViewModel instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(VeiculoViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
