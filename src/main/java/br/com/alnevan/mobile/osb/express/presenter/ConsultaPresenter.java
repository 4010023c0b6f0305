/*
 * Loads and caches three lookup lists: companies, Motorista records and Veiculo records. On the
 * first call, each lista method returns an Observable that fetches from the server: companies come
 * through CentralPresenter and the other two through ServiceOSB's consulta service. A doOnNext
 * stores the response's list in a field; once that field is non-null, later calls re-emit the
 * cached list instead. The cached branch emits the list itself, while the fetch branch emits the
 * whole response object, so subscribers must handle both. Work is subscribed on the io scheduler
 * and observed on the Android main thread, and nothing is fetched until someone subscribes.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.data.model.RetListaMotorista;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaVeiculo;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.model.service.ServiceOSB;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class ConsultaPresenter {

    /**
     * Null until the first listaEmpresas emission reaches doOnNext; once non-null, listaEmpresas
     * serves this list without calling the server.
     */
    private List<RetListCompany.Company> empresas;
    private List<Motorista> motoristas;
    private List<Veiculo> veiculos;
    private ServiceOSB service;
    private ProgressDialog dialog;
    private String authToken;
    private CentralPresenter centralPresenter;

    public ConsultaPresenter(Context context) {

        this.dialog = new ProgressDialog(context);
        this.dialog.setIndeterminate(true);
        // Environment and token are read once here, so a token saved to Prefs later is not seen by
        // this instance.
        this.service = ServiceOSB.getInstance(Prefs.getAmbiente(context));
        this.authToken = Prefs.getAuthToken(context);
        this.centralPresenter = new CentralPresenter(context);
    }

    public Observable listaEmpresas() {

        // Cache hit: the stored list is wrapped as a one-item Observable, so no request is made.
        if (this.empresas != null)
            return Observable.just(empresas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> {
                        if (throwable instanceof HttpException) {
                            return Observable.empty();
                        } else {
                            return Observable.error(throwable);
                        }
                    });

        return centralPresenter.listarEmpresa()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((RetListCompany resp) -> {
                   // Copies into a new ArrayList, so the cache does not share the response
                   // object's list.
                   this.setEmpresas(new ArrayList<>(resp.getCompanies()));
                });
    }

    public Observable listaMotoristas() {

        if (this.motoristas != null)
            return Observable.just(motoristas)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> {
                        if (throwable instanceof HttpException) {
                            return Observable.empty();
                        } else {
                            return Observable.error(throwable);
                        }
                    });

        // Fetch path; the cache is filled only when a subscriber actually receives the response.
        return service.getConsultaService().listarMotoristas(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((RetListaMotorista resp) -> {
                    // Stores the response's own list reference, unlike listaEmpresas, which
                    // copies.
                    this.setMotoristas(resp.getMotoristas());
                });
    }

    public Observable listaVeiculos() {

        if (this.veiculos != null)
            return Observable.just(veiculos)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> {
                        if (throwable instanceof HttpException) {
                            return Observable.empty();
                        } else {
                            return Observable.error(throwable);
                        }
                    });

        return service.getConsultaService().listarVeiculos(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((RetListaVeiculo resp) -> {
                    this.setVeiculos(resp.getVeiculos());
                });
    }

    public List<Motorista> getMotoristas() {
        return motoristas;
    }

    /**
     * Besides the doOnNext path, a caller can prime the cache here, or pass null so the next
     * listaMotoristas call fetches again.
     */
    public void setMotoristas(List<Motorista> motoristas) {
        this.motoristas = motoristas;
    }

    public List<Veiculo> getVeiculos() {
        return veiculos;
    }

    /**
     * Passing null makes the next listaVeiculos call go back to the server.
     */
    public void setVeiculos(List<Veiculo> veiculos) {
        this.veiculos = veiculos;
    }

    public List<RetListCompany.Company> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(List<RetListCompany.Company> empresas) {
        this.empresas = empresas;
    }
}
