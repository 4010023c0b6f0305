/*
 * Supplies DataManager to the graph by asking dataProvider for a BaseDataHelper and passing it to
 * AppModule.provideAppDataManager. get repeats this on every call and caches nothing;
 * DaggerAppComponent wraps the factory in DoubleCheck to share one instance. A null result from
 * the module method throws a NullPointerException.
 */
package br.com.alnevan.mobile.osb.express.di;

import br.com.alnevan.mobile.osb.express.data.BaseDataHelper;
import br.com.alnevan.mobile.osb.express.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideAppDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<BaseDataHelper> dataProvider;

  public AppModule_ProvideAppDataManagerFactory(AppModule module,
      Provider<BaseDataHelper> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, dataProvider);
  }

  public static DataManager provideInstance(AppModule module,
      Provider<BaseDataHelper> dataProvider) {
    // A BaseDataHelper is requested on each call; the component passes a provider that is not
    // wrapped in DoubleCheck.
    return proxyProvideAppDataManager(module, dataProvider.get());
  }

  public static AppModule_ProvideAppDataManagerFactory create(AppModule module,
      Provider<BaseDataHelper> dataProvider) {
    return new AppModule_ProvideAppDataManagerFactory(module, dataProvider);
  }

  public static DataManager proxyProvideAppDataManager(AppModule instance,
      BaseDataHelper dataProvider) {
    return Preconditions.checkNotNull(instance.provideAppDataManager(dataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
