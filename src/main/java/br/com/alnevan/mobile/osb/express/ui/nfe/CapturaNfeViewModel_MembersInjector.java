/*
 * A Dagger members injector for CapturaNfeViewModel. injectMembers takes one DataManager from the
 * provider on each call and hands it to the static injectDataManager. That method writes it
 * straight into the view model's public field, which is why the field cannot be private.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CapturaNfeViewModel_MembersInjector implements MembersInjector<CapturaNfeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public CapturaNfeViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CapturaNfeViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new CapturaNfeViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CapturaNfeViewModel instance) {
    // Looks up the provider on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(CapturaNfeViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
