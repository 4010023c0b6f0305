/*
 * Holds the Seguro being edited for AddSeguroActivity and talks to the data layer.
 * listarSeguradoras fetches the seguradoras for cnpjEmitente on an IO thread and publishes them
 * through mUpdateSeguradoras. getSeguradora later indexes that current value by spinner position.
 * addAverbacao checks a number, appends it to the selected Seguro and republishes the list, so
 * cnpjEmitente and selected must be set before these calls.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetListaSeguradora;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddSeguroViewModel extends BaseViewModel {

    @Inject
    public DataManager dataManager;

    /**
     * -1 for a new Seguro, otherwise the index given by the caller.
     */
    private int pos;
    private String cnpjEmitente;
    private Mdfe.Seguro selected;

    public final MutableLiveData<List<RetListaSeguradora.Seguradora>> mUpdateSeguradoras = new MutableLiveData<>();
    public final MutableLiveData<List<String>> mUpdateApolices = new MutableLiveData<>();
    public final MutableLiveData<List<String>> mUpdateAverbacoes = new SingleLiveEvent<>();

    public AddSeguroViewModel(Application application) {
        super(application);
        ((AppBase) application).getComponent().inject(this);
    }

    public void listarSeguradoras() {
        // The success callback hides this dialog first, whatever the returned status.
        mShowDialog.setValue("Carregando seguradoras");
        dataManager.listarSeguradora(cnpjEmitente)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mHideDialog.call();
                    if (s.getStatus() == StatusPadrao.SUCESSO) {
                        // A copy of the response list is published, and getSeguradora reads it
                        // back by spinner index.
                        mUpdateSeguradoras.setValue(new ArrayList<>(s.getSeguradoras()));
                    } else {
                        this.mShowMessage.setValue("Não foi possível consultar as seguradoras");
                    }
                }, this::handleApiError);
    }

    public RetListaSeguradora.Seguradora getSeguradora(int pos) {
        List<RetListaSeguradora.Seguradora> seguradoras = mUpdateSeguradoras.getValue();
        // nothing loaded or nothing selected
        if (seguradoras == null || pos < 0 || pos >= seguradoras.size()) {
            return null;
        }
        return seguradoras.get(pos);
    }

    public void addAverbacao(String n) {
        // Blank input, including only spaces, is rejected before the length check.
        if (n == null || n.trim().isEmpty()) {
            mShowMessage.setValue("O número não foi informado");
            return;
        }

        // Length is measured on the trimmed text, but the untrimmed n is stored, e.g. " 123 "
        // passes and keeps its spaces.
        if (n.trim().length() > 40) {
            mShowMessage.setValue("O número contêm mais de 40 caracteres");
            return;
        }

        selected.getNrAverbacao().add(n);
        // Publishes the Seguro's own list; the activity's adapter copies it through updateItems.
        mUpdateAverbacoes.setValue(selected.getNrAverbacao());
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    public Mdfe.Seguro getSelected() {
        return selected;
    }

    public void setSelected(Mdfe.Seguro selected) {
        this.selected = selected;
    }
}
