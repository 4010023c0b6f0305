/*
 * Dagger member injector for NovoClienteViewModel: it keeps a DataManager provider and writes the
 * public dataManager field of the instance it is given.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente.novo;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovoClienteViewModel_MembersInjector implements MembersInjector<NovoClienteViewModel> {
   private final Provider<DataManager> dataManagerProvider;

   public NovoClienteViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
      this.dataManagerProvider = dataManagerProvider;
   }

   public static MembersInjector<NovoClienteViewModel> create(
           Provider<DataManager> dataManagerProvider) {
      return new NovoClienteViewModel_MembersInjector(dataManagerProvider);
   }

   @Override
   public void injectMembers(NovoClienteViewModel instance) {
      // Asks the provider for a DataManager on every call, then assigns it through
      // injectDataManager.
      injectDataManager(instance, dataManagerProvider.get());
   }

   public static void injectDataManager(NovoClienteViewModel instance, DataManager dataManager) {
      instance.dataManager = dataManager;
   }
}
