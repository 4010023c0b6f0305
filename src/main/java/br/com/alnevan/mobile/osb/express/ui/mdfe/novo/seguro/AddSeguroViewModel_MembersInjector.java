/*
 * Dagger members injector that sets the public dataManager field of an AddSeguroViewModel from a
 * provider. injectMembers asks the provider for a DataManager on each call and hands it to the
 * static injectDataManager, which can also fill an existing instance directly.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSeguroViewModel_MembersInjector implements MembersInjector<AddSeguroViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AddSeguroViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddSeguroViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new AddSeguroViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AddSeguroViewModel instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(AddSeguroViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
