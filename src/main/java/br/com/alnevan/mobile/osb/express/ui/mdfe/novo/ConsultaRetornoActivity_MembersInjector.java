/*
 * Sets the DataManager field of ConsultaRetornoActivity from a Provider. injectMembers fetches a
 * value from the provider on each call and passes it to the static injectDataManager.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultaRetornoActivity_MembersInjector implements MembersInjector<ConsultaRetornoActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ConsultaRetornoActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ConsultaRetornoActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new ConsultaRetornoActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ConsultaRetornoActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ConsultaRetornoActivity instance,
      DataManager dataManager) {
    // Writes the field directly, which requires dataManager in the activity to stay non-private.
    instance.dataManager = dataManager;
  }
}
