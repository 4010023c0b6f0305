/*
 * Fills ClienteViewModel's DataManager field from a Provider, asking the provider again on each
 * injectMembers call.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ClienteViewModel.dataManager by direct field assignment, which is why that field is public.
 */
public final class ClienteViewModel_MembersInjector implements MembersInjector<ClienteViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ClienteViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ClienteViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new ClienteViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ClienteViewModel instance) {
    // Whether successive view models share one DataManager depends on how the provider is scoped,
    // not on this class.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ClienteViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
