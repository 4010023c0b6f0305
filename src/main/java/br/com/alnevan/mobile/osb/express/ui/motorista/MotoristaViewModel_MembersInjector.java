/*
 * Sets MotoristaViewModel's dataManager field from a Provider of DataManager.
 */
package br.com.alnevan.mobile.osb.express.ui.motorista;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotoristaViewModel_MembersInjector implements MembersInjector<MotoristaViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MotoristaViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MotoristaViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new MotoristaViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MotoristaViewModel instance) {
    // Asks the provider for a DataManager on each injection, so each instance gets whatever the
    // provider returns at that moment.
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, so dataManager must stay non-private and reachable from this
   * package.
   */
  public static void injectDataManager(MotoristaViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
