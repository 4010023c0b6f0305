/*
 * Wraps the CT-e related remote calls for one screen. Each request method shows the presenter's
 * single blocking progress dialog, builds a call on ServiceOSB with the auth token read at
 * construction, and hands the result either to a RequestListener through RequestCallback or to an
 * RxJava Observer. RequestCallback or a doOnTerminate action dismisses that same dialog when the
 * call ends, so overlapping requests share one dialog. Companies, drivers and vehicles are kept in
 * fields after their first successful fetch, and later list calls emit the stored list instead of
 * calling the service again.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.data.model.RetConsulta;
import br.com.alnevan.mobile.osb.express.data.model.RetListaSeguradora;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.EnvCalculoFrete;
import br.com.alnevan.mobile.osb.express.model.entity.EnvCalculoImposto;
import br.com.alnevan.mobile.osb.express.model.entity.RetCalculoFrete;
import br.com.alnevan.mobile.osb.express.model.entity.RetCalculoImposto;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaStatus;
import br.com.alnevan.mobile.osb.express.model.entity.RetEnvio;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaProduto;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaTabelaFrete;
import br.com.alnevan.mobile.osb.express.model.entity.RetParametroCte;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.model.service.ServiceOSB;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class CtePresenter {

    /**
     * One dialog per presenter, reused by every request method; whichever request finishes first
     * dismisses it, even if another request is still running.
     */
    private ProgressDialog dialog;
    private ServiceOSB service;
    /**
     * Read once from Prefs in the constructor, so a token saved later is not seen by this
     * instance.
     */
    private String authToken;
    private CentralPresenter centralPresenter;

    /**
     * Null means not loaded yet; any non-null list, even an empty one, makes listaMotoristas skip
     * the service call.
     */
    private List<Motorista> motoristas;
    private List<Veiculo> veiculos;
    private List<RetListCompany.Company> empresas;

    /**
     * The context hosts the progress dialog, so it must be one a dialog can be shown in; the
     * environment read from Prefs selects the ServiceOSB instance.
     */
    public CtePresenter(Context context) {
        this.dialog = new ProgressDialog(context);
        this.dialog.setIndeterminate(true);
        this.service = ServiceOSB.getInstance(Prefs.getAmbiente(context));
        this.authToken = Prefs.getAuthToken(context);

        centralPresenter = new CentralPresenter(context);
    }

    /**
     * Sends the CNPJ and date range as a name-to-value map with the token; the strings are passed
     * through unchanged, so their format is whatever the service expects.
     */
    public void listar (final RequestListener<RetListaCte> request,String cnpj, String dataInicial, String dataFinal) {
        dialog.setMessage("Carregando...");
        dialog.show();
        // Set after show so that neither the back key nor a touch outside closes the dialog while
        // the call is in flight; it is closed when the callback runs.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            HashMap<String,String> params = new HashMap<>();
            params.put("cnpj",cnpj);
            params.put("dataInicial",dataInicial);
            params.put("dataFinal",dataFinal);
            service.getCteService().lista(authToken, params)
                    .enqueue(new RequestCallback<>(request, dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    /**
     * Returns a raw Observable whose item type depends on the branch. The cached branch emits the
     * List of companies, while the fetch branch emits the RetListCompany response itself, so a
     * subscriber must handle both shapes.
     */
    public Observable listaEmpresas() {
        if (empresas != null) {
            return Observable.just(empresas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(throwable -> {
                        // An HttpException ends the stream empty with no error; any other
                        // throwable is passed on as onError.
                        return throwable instanceof HttpException ? Observable.empty() : Observable.error(throwable);
                    });
        }else {
            return centralPresenter.listarEmpresa()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(retListCompany -> {
                        // Stores a copy of the companies so the next call takes the cached branch;
                        // doOnNext runs before the subscriber's onNext sees the response.
                        setEmpresas(new ArrayList<>(retListCompany.getCompanies()));
                    });
        }
    }

    /**
     * Same caching shape as listaEmpresas: the cached branch emits a List of Motorista, the fetch
     * branch emits the driver list response.
     */
    public Observable listaMotoristas() {
        if (motoristas != null) {
            return Observable.just(motoristas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(throwable -> {
                        return throwable instanceof HttpException ? Observable.empty() : Observable.error(throwable);
                    });
        }else {
            return service.getConsultaService()
                    .listarMotoristas(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(retListaMotorista -> {
                        // The list is stored as returned, not copied; if the response holds null,
                        // the field stays null and the next call fetches again.
                        setMotoristas(retListaMotorista.getMotoristas());
                    });
        }
    }

    /**
     * Same caching shape as listaMotoristas: a List of Veiculo when cached, otherwise the vehicle
     * list response.
     */
    public Observable listaVeiculos() {
        if (veiculos != null) {
            return Observable.just(veiculos)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(throwable -> {
                        return throwable instanceof HttpException ? Observable.empty() : Observable.error(throwable);
                    });
        }else {
            return service.getConsultaService()
                    .listarVeiculos(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(retListaVeiculo -> {
                        // Filling the field here is what makes later listaVeiculos calls skip the
                        // service.
                        setVeiculos(retListaVeiculo.getVeiculos());
                    });
        }
    }

    public void listaProdutos (final RequestListener<RetListaProduto> request){
        dialog.setMessage("Carregando Produto...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().listarProdutos(authToken)
                    .enqueue(new RequestCallback<>(request, dialog));
        } catch (Exception e){
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    /**
     * Uses an Observer instead of a RequestListener, so the status-code messages built by
     * RequestCallback do not apply; failures reach observer.onError as throwables.
     */
    public void listarTabelasFrete(Observer<RetListaTabelaFrete> observer) {
        dialog.setMessage("Carregando...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().listarTabelaFrete(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .subscribe(observer);
        }catch (Exception e){
            // Only exceptions thrown while building the chain are caught; they are logged and the
            // observer receives no callback.
            Log.d("ALNEVAN.TMS", e.getMessage());
        }
    }

    /**
     * The access key is passed before the token, following the service method's parameter order.
     */
    public void consultarCte (final RequestListener<RetConsulta> request, String chave) {
        dialog.setMessage("Buscando dados...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().consultarCte(chave, authToken)
                    .enqueue(new RequestCallback<>(request,dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    public void detalheCliente (final RequestListener<RetConsultaCliente> request, String documento) {
        dialog.setMessage("Buscando dados...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().detalheCliente(documento, authToken)
                    .enqueue(new RequestCallback<>(request,dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    /**
     * fluxoNormal is forwarded to the service unchanged, together with the Cte as the body.
     */
    public void enviarCTe (final RequestListener<RetEnvio> request, Cte cte,boolean fluxoNormal) {
        dialog.setMessage("Enviando dados...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().enviarCTe(authToken, fluxoNormal, cte)
                    .enqueue(new RequestCallback<>(request,dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    public void calcularFrete (final RequestListener<RetCalculoFrete> request, EnvCalculoFrete envCalculoFrete) {
        dialog.setMessage("Calculando frete...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().calculoFrete(authToken, envCalculoFrete)
                    .enqueue(new RequestCallback<>(request,dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    public void calcularImposto (final RequestListener<RetCalculoImposto> request, EnvCalculoImposto envCalculoImposto) {
        dialog.setMessage("Calculando impostos...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().calculoImposto(authToken, envCalculoImposto)
                    .enqueue(new RequestCallback<>(request,dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    /**
     * No auth token is passed for this call; the listener receives the raw ResponseBody and has to
     * read and close it itself.
     */
    public void consultarPdf (final RequestListener<ResponseBody> request, String chave) {
        dialog.setMessage("Download PDF...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().consultarPdf(chave)
                    .enqueue(new RequestCallback<>(request,dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    public void consultarParametros(final RequestListener<RetParametroCte> request, String cnpj) {
        dialog.setMessage("Consultando Parametros...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().consultaParametros(cnpj,authToken)
                    .enqueue(new RequestCallback<>(request, dialog));
        } catch (Exception e){
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    /**
     * Shows no dialog but still passes the shared one. RequestCallback dismisses it if it is
     * showing, so when this call ends it also closes a dialog that another request put up.
     */
    public void consultarStatusCte(final RequestListener<RetConsultaStatus> request, String chave){
        try {
            service.getCteService().consultaStatusCte(chave,authToken)
                    .enqueue(new RequestCallback<>(request, dialog));
        } catch (Exception e){
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    public void consultaSeguradora(final RequestListener<RetListaSeguradora> request, String cnpj){
        dialog.setMessage("Carregando...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            service.getCteService().consultaSeguradora(cnpj,authToken)
                    .enqueue(new RequestCallback<>(request, dialog));
        } catch (Exception e){
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }

    /**
     * Follows the Observer pattern of listarTabelasFrete: the dialog is dismissed in doOnTerminate
     * before the observer's terminal callback, and a synchronous exception is only logged.
     */
    public void cancelarInutilizarCTe(Observer<RetCancelamento> observer,String chave, String motivo) {
        dialog.setMessage("Cancelando CT-e...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {
            service.getCteService().cancelarInutilizarCte(authToken,chave,motivo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .subscribe(observer);
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
        }
    }

    public List<Motorista> getMotoristas() {
        return motoristas;
    }

    /**
     * Replaces the cache; setting null makes the next listaMotoristas call go to the service
     * again.
     */
    public void setMotoristas(List<Motorista> motoristas) {
        this.motoristas = motoristas;
    }

    public List<Veiculo> getVeiculos() {
        return veiculos;
    }

    /**
     * Setting null here forces the next listaVeiculos call to fetch again.
     */
    public void setVeiculos(List<Veiculo> veiculos) {
        this.veiculos = veiculos;
    }

    public List<RetListCompany.Company> getEmpresas() {
        return empresas;
    }

    /**
     * Whatever list is set here is what the cached branch of listaEmpresas emits.
     */
    public void setEmpresas(List<RetListCompany.Company> empresas) {
        this.empresas = empresas;
    }
}
