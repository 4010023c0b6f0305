/*
 * Dagger members injector for DetalheMdfeViewModel: it takes a DataManager from its provider and
 * writes it into the view model's public dataManager field.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetalheMdfeViewModel_MembersInjector implements MembersInjector<DetalheMdfeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public DetalheMdfeViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DetalheMdfeViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new DetalheMdfeViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DetalheMdfeViewModel instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static so a component can inject a DataManager it already holds without building an injector.
   */
  public static void injectDataManager(DetalheMdfeViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
