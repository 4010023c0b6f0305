/*
 * Assigns a DataManager from the given provider to the public dataManager field of
 * DetalheCteViewModel. injectMembers asks the provider for a value on each call. injectDataManager
 * does the plain assignment, so it can also be called directly with a ready instance.
 */
package br.com.alnevan.mobile.osb.express.ui.cte.detalhe;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetalheCteViewModel_MembersInjector implements MembersInjector<DetalheCteViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public DetalheCteViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DetalheCteViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new DetalheCteViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DetalheCteViewModel instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(DetalheCteViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
