/*
 * Supplies a MainViewModel with its DataManager. create wraps a Provider, and injectMembers asks
 * that provider for an instance on each call. It then hands that instance to injectDataManager,
 * which writes it straight into the view model's dataManager field.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MainViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new MainViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(MainViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
