/*
 * Supplies an OsbService built from SharedPreferences. get pulls preferences from prefsProvider
 * and hands them, with the module, to proxyProvideOsbService. That method calls provideOsbService
 * and rejects a null result. The provider is read on every get, so each call receives whatever
 * instance that provider returns at that moment.
 */
package br.com.alnevan.mobile.osb.express.di;

import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.data.api.osb.OsbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideOsbServiceFactory implements Factory<OsbService> {
  private final ServicesModule module;

  /**
   * Read lazily in provideInstance rather than at construction, so creating the factory does not
   * yet need preferences.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public ServicesModule_ProvideOsbServiceFactory(ServicesModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OsbService get() {
    return provideInstance(module, prefsProvider);
  }

  public static OsbService provideInstance(ServicesModule module,
      Provider<SharedPreferences> prefsProvider) {
    return proxyProvideOsbService(module, prefsProvider.get());
  }

  public static ServicesModule_ProvideOsbServiceFactory create(ServicesModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new ServicesModule_ProvideOsbServiceFactory(module, prefsProvider);
  }

  public static OsbService proxyProvideOsbService(ServicesModule instance,
      SharedPreferences prefs) {
    // A null from provideOsbService becomes a NullPointerException with this message rather than
    // an injected null.
    return Preconditions.checkNotNull(instance.provideOsbService(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
