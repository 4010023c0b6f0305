/*
 * Dagger `MembersInjector` that sets `NovoMdfeViewModel.dataManager` from a `Provider`.
 * `injectMembers` pulls a fresh value from the provider on each call and hands it to the static
 * setter, which writes the public field directly.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovoMdfeViewModel_MembersInjector implements MembersInjector<NovoMdfeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public NovoMdfeViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NovoMdfeViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new NovoMdfeViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NovoMdfeViewModel instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(NovoMdfeViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
