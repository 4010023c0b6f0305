/*
 * Looks up municipalities by name and addresses by postal code through the city/state service.
 * buscaMunicipio returns an Observable that stores each result's municipality list on the main
 * thread, so getMunicipios can read it afterwards. consultaCep shows a non-cancelable dialog and
 * hands both listener and dialog to RequestCallback for the response.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetLocalidade;
import br.com.alnevan.mobile.osb.express.model.service.ServiceCityOrState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CityStatePresenter {

    private List<RetLocalidade.Localidade> municipios;
    private ServiceCityOrState service;
    private ProgressDialog dialog;
    private Context context;

    public CityStatePresenter(Context context){
        this.context = context;
        dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        service = ServiceCityOrState.getInstance();
    }

    /**
     * Nothing runs until the caller subscribes; until a result arrives, municipios keeps its
     * previous value, null at first.
     */
    public Observable buscaMunicipio(String municipio){
        return service.getCityState().
                localicacoes(municipio)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(localidade -> {
                    setMunicipios(localidade.getMunicipio());
                });
    }

    public void consultaCep(RequestListener<RetCep> listener, String cod_cep) {
        dialog.setMessage("Buscando Cep...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {
            service.getCityState().buscaCep(cod_cep).enqueue(new RequestCallback<>(listener,dialog));
        } catch (Exception e) {
            // If building or enqueuing the call throws, the dialog is dismissed here and the
            // listener gets the exception's message.
            Log.d("ACME.TMS", String.valueOf(e.getMessage()));
            dialog.dismiss();
            listener.onError(e.getMessage());
        }
    }

    public List<RetLocalidade.Localidade> getMunicipios() {
        return municipios;
    }

    public void setMunicipios(List<RetLocalidade.Localidade> municipios) {
        this.municipios = municipios;
    }
}
