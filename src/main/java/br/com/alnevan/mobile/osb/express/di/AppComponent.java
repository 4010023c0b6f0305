/*
 * Declares the injection entry points of a singleton-scoped Dagger component built from AppModule
 * and ServicesModule. Each inject method takes an object that already exists and fills its
 * injectable members from the component's graph. Nothing is set at construction, so callers must
 * invoke inject before using those members. The overloads differ only by parameter type, so the
 * static type of the argument picks the method.
 */
package br.com.alnevan.mobile.osb.express.di;

import br.com.alnevan.mobile.osb.express.ui.cliente.ClienteViewModel;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteViewModel;
import br.com.alnevan.mobile.osb.express.ui.cte.detalhe.DetalheCteViewModel;
import br.com.alnevan.mobile.osb.express.ui.main.MainViewModel;
import br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe.DetalheMdfeViewModel;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.ConsultaRetornoActivity;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.NovoMdfeViewModel;
import br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro.AddSeguroViewModel;
import br.com.alnevan.mobile.osb.express.ui.motorista.MotoristaViewModel;
import br.com.alnevan.mobile.osb.express.ui.nfe.CapturaNfeViewModel;
import br.com.alnevan.mobile.osb.express.ui.nfe.NfeRecebidaViewModel;
import br.com.alnevan.mobile.osb.express.ui.veiculo.VeiculoViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        ServicesModule.class
})
public interface AppComponent {

    void inject(ClienteViewModel cliente);

    void inject(NovoClienteViewModel cliente);

    void inject(DetalheCteViewModel cte);

    void inject(MainViewModel main);

    void inject(DetalheMdfeViewModel mdfe);

    // The one entry point taking an Activity rather than a view model; it still receives the same
    // DataManager member.
    void inject(ConsultaRetornoActivity consultaRetorno);

    void inject(NovoMdfeViewModel novoMDFe);

    void inject(AddSeguroViewModel seguro);

    void inject(MotoristaViewModel motorista);

    void inject(CapturaNfeViewModel nfe);

    void inject(NfeRecebidaViewModel nfe);

    void inject(VeiculoViewModel veiculo);
}
