/*
 * Fills the public dataManager field of NfeRecebidaViewModel. injectMembers takes one DataManager
 * from the provider per call and hands it to injectDataManager, which only assigns the field.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NfeRecebidaViewModel_MembersInjector implements MembersInjector<NfeRecebidaViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public NfeRecebidaViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NfeRecebidaViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new NfeRecebidaViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NfeRecebidaViewModel instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // binding.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(NfeRecebidaViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
