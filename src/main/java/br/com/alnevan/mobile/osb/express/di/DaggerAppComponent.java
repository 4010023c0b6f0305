/*
 * Implements AppComponent by building one chain of providers once the Builder finishes, then
 * handing the same DataManager to every object passed to an inject method. initialize wires the
 * chain bottom-up, with each factory receiving the providers created before it: Context,
 * SharedPreferences, the OSB and CEP services, RestApiHelper, RestApiManager, BaseDataHelper and
 * finally DataManager. Every link except BaseDataHelper is wrapped in DoubleCheck, so it is built
 * on first get and reused after. Each inject overload sets only the dataManager member, through
 * its MembersInjector.
 */
package br.com.alnevan.mobile.osb.express.di;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.alnevan.mobile.osb.express.data.BaseDataHelper_Factory;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.api.RestApiHelper;
import br.com.alnevan.mobile.osb.express.data.api.RestApiHelper_Factory;
import br.com.alnevan.mobile.osb.express.data.api.RestApiManager;
import br.com.alnevan.mobile.osb.express.data.api.cep.CepService;
import br.com.alnevan.mobile.osb.express.data.api.osb.OsbService;
import br.com.alnevan.mobile.osb.express.ui.cliente.ClienteViewModel;
import br.com.alnevan.mobile.osb.express.ui.cliente.ClienteViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteViewModel;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.cte.detalhe.DetalheCteViewModel;
import br.com.alnevan.mobile.osb.express.ui.cte.detalhe.DetalheCteViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.main.MainViewModel;
import br.com.alnevan.mobile.osb.express.ui.main.MainViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.DetalheMdfeViewModel;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.DetalheMdfeViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.ConsultaRetornoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.ConsultaRetornoActivity_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeViewModel;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro.AddSeguroViewModel;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro.AddSeguroViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.motorista.MotoristaViewModel;
import br.com.alnevan.mobile.osb.express.ui.motorista.MotoristaViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturaNfeViewModel;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturaNfeViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaViewModel;
import br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaViewModel_MembersInjector;
import br.com.alnevan.mobile.osb.express.ui.veiculo.VeiculoViewModel;
import br.com.alnevan.mobile.osb.express.ui.veiculo.VeiculoViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  private Provider<OsbService> provideOsbServiceProvider;

  private Provider<CepService> provideCepServiceProvider;

  private Provider<RestApiManager> provideRestApiManagerProvider;

  private Provider<RestApiHelper> restApiHelperProvider;

  /**
   * Held as the raw factory rather than a cached provider, so each get on it goes straight to the
   * factory.
   */
  private BaseDataHelper_Factory baseDataHelperProvider;

  private Provider<DataManager> provideAppDataManagerProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked appModule and
   * filled servicesModule.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoises the factory: the first get creates the value under a lock and
    // later calls return it, giving one value per component.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Order matters: each provider field must be assigned before the line that passes it on, or
    // the next factory would capture null. Preferences needs Context, and the OSB service needs
    // preferences.
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(builder.appModule, provideContextProvider));
    this.provideOsbServiceProvider = DoubleCheck.provider(ServicesModule_ProvideOsbServiceFactory.create(builder.servicesModule, providePreferencesProvider));
    // The CEP service factory takes only the module, so it does not depend on preferences.
    this.provideCepServiceProvider = DoubleCheck.provider(ServicesModule_ProvideCepServiceFactory.create(builder.servicesModule));
    // RestApiHelper is built from both services and cached here, although no module method
    // provides it.
    this.restApiHelperProvider = DoubleCheck.provider(RestApiHelper_Factory.create(provideOsbServiceProvider, provideCepServiceProvider));
    this.provideRestApiManagerProvider = DoubleCheck.provider(ServicesModule_ProvideRestApiManagerFactory.create(builder.servicesModule, restApiHelperProvider));
    // Left unwrapped; within this class only provideAppDataManagerProvider reads it, and that
    // provider is cached, so one BaseDataHelper is requested per component.
    this.baseDataHelperProvider = BaseDataHelper_Factory.create(provideRestApiManagerProvider, providePreferencesProvider);
    this.provideAppDataManagerProvider = DoubleCheck.provider(AppModule_ProvideAppDataManagerFactory.create(builder.appModule, baseDataHelperProvider));
  }

  /**
   * Each public inject forwards to a private helper that returns the instance; the return value is
   * not used here.
   */
  @Override
  public void inject(NovoMdfeViewModel novoMDFe) {
    injectNovoMdfeViewModel(novoMDFe);
  }

  @Override
  public void inject(ClienteViewModel cliente) {
    injectClienteViewModel(cliente);
  }

  @Override
  public void inject(NovoClienteViewModel cliente) {
    injectNovoClienteViewModel(cliente);
  }

  @Override
  public void inject(MotoristaViewModel motorista) {
    injectMotoristaViewModel(motorista);
  }

  @Override
  public void inject(VeiculoViewModel veiculo) {
    injectVeiculoViewModel(veiculo);
  }

  @Override
  public void inject(AddSeguroViewModel seguro) {
    injectAddSeguroViewModel(seguro);
  }

  @Override
  public void inject(ConsultaRetornoActivity consultaRetorno) {
    injectConsultaRetornoActivity(consultaRetorno);
  }

  @Override
  public void inject(MainViewModel main) {
    injectMainViewModel(main);
  }

  @Override
  public void inject(DetalheMdfeViewModel mdfe) {
    injectDetalheMdfeViewModel(mdfe);
  }

  @Override
  public void inject(NfeRecebidaViewModel nfe) {
    injectNfeRecebidaViewModel(nfe);
  }

  @Override
  public void inject(CapturaNfeViewModel nfe) {
    injectCapturaNfeViewModel(nfe);
  }

  @Override
  public void inject(DetalheCteViewModel cte) {
    injectDetalheCteViewModel(cte);
  }

  private NovoMdfeViewModel injectNovoMdfeViewModel(NovoMdfeViewModel instance) {
    // get returns the one cached DataManager, so every injected object shares that instance and
    // its state.
    NovoMdfeViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private ClienteViewModel injectClienteViewModel(ClienteViewModel instance) {
    ClienteViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private NovoClienteViewModel injectNovoClienteViewModel(NovoClienteViewModel instance) {
    NovoClienteViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private MotoristaViewModel injectMotoristaViewModel(MotoristaViewModel instance) {
    MotoristaViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private VeiculoViewModel injectVeiculoViewModel(VeiculoViewModel instance) {
    VeiculoViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private AddSeguroViewModel injectAddSeguroViewModel(AddSeguroViewModel instance) {
    AddSeguroViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  /**
   * The Activity gets the same DataManager as the view models.
   */
  private ConsultaRetornoActivity injectConsultaRetornoActivity(ConsultaRetornoActivity instance) {
    ConsultaRetornoActivity_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private DetalheMdfeViewModel injectDetalheMdfeViewModel(DetalheMdfeViewModel instance) {
    DetalheMdfeViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private NfeRecebidaViewModel injectNfeRecebidaViewModel(NfeRecebidaViewModel instance) {
    NfeRecebidaViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private CapturaNfeViewModel injectCapturaNfeViewModel(CapturaNfeViewModel instance) {
    CapturaNfeViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  private DetalheCteViewModel injectDetalheCteViewModel(DetalheCteViewModel instance) {
    DetalheCteViewModel_MembersInjector.injectDataManager(instance, provideAppDataManagerProvider.get());
    return instance;
  }

  /**
   * Collects the modules before the component exists; appModule(...) must be called before build
   * because AppModule has no default.
   */
  public static final class Builder {
    private AppModule appModule;

    private ServicesModule servicesModule;

    private Builder() {
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, since the module cannot be
      // created here.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A ServicesModule is created with its no-argument constructor when the caller gave none, so
      // setting it is optional.
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null right away, so a missing module shows at the setter instead of at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      // Passing null throws; to use the default ServicesModule, skip this call.
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }
  }
}
