/*
 * Keeps the list of NF-e captures for the capture screen and fetches each one from the DataManager
 * by its access key. recuperarNfe first validates the key. It rejects a key that is already listed
 * unless a position is given for a re-query, then shows a progress dialog and runs the request on
 * the io scheduler. On the main thread it turns the reply into a CapturaNfe that is appended or
 * written over the given position. Every change republishes the same list object through
 * mUpdateNfes. The emitter CNPJ is read from getEmpresa once, right after injection.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.model.CapturaNfe;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CapturaNfeViewModel extends BaseViewModel {

    @Inject
    public DataManager dataManager;

    /**
     * This instance is what mUpdateNfes publishes, so observers receive the live list itself and
     * not a copy.
     */
    private List<CapturaNfe> nfes = new ArrayList<>();
    private String cnpjEmitente;

    public final MutableLiveData<List<CapturaNfe>> mUpdateNfes = new MutableLiveData<>();

    public CapturaNfeViewModel(@NonNull Application application) {
        super(application);
        ((AppBase)application).getComponent().inject(this);
        // Must come after inject, because cfgData reads dataManager.
        cfgData();
    }

    private void cfgData() {
        cnpjEmitente = dataManager.getEmpresa();
    }

    /**
     * A pos above -1 overwrites that index; for example, pos 2 replaces the third item. A pos of
     * -1 appends. setValue needs the main thread, which the observeOn in recuperarNfe provides.
     */
    private void adicionarOuAtualizar(CapturaNfe nfe, int pos) {
        if(pos > -1) {
            nfes.set(pos, nfe);
        } else {
            nfes.add(nfe);
        }
        mUpdateNfes.setValue(nfes);
    }

    /**
     * Removal goes through CapturaNfe.equals. If no item matches, the list is unchanged but still
     * republished.
     */
    public void remover(CapturaNfe nfe) {
        nfes.remove(nfe);
        mUpdateNfes.setValue(nfes);
    }

    /**
     * A linear scan comparing access keys, so duplicate detection costs one pass over the list per
     * new key.
     */
    private boolean existeNfe(String chave) {
        for(CapturaNfe nfe : nfes) {
            if(nfe.getChaveAcesso().equals(chave)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A fresh capture: -1 makes the reply append instead of replacing an entry.
     */
    public void recuperarNfe(String chaveAcesso) {
        recuperarNfe(chaveAcesso, -1);
    }

    public void recuperarNfe(String chaveAcesso, int pos) {
        // An invalid key stops here with a message and never reaches the network.
        if (Util.validarChaveNfe(chaveAcesso)) {
            // a re-query of an item already in the list (pos > -1) replaces it
            if(pos > -1 || !existeNfe(chaveAcesso)) {
                mShowDialog.setValue("Recuperando NF-e");
                // The reply is observed on the main thread, where the dialog hide and the LiveData
                // update must run. Request errors go to handleApiError instead.
                dataManager.recuperarNfe(cnpjEmitente, chaveAcesso)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(nfe -> {
                            mHideDialog.call();
                            // Each reply builds a new CapturaNfe holding only the key, a message
                            // and the error flag. SUCESSO replaces the server message with a fixed
                            // text, while both error statuses keep it. Any other status keeps the
                            // message that was set just before the switch.
                            CapturaNfe cap = new CapturaNfe();
                            cap.setChaveAcesso(chaveAcesso);
                            cap.setMensagem(nfe.getMensagem());
                            switch (nfe.getStatus()) {
                                case SUCESSO:
                                    cap.setMensagem("Recuperado com sucesso");
                                    cap.setErro(false);
                                    break;
                                case ERRO_VALIDACAO:
                                case ERRO_GERAL:
                                    cap.setMensagem(nfe.getMensagem());
                                    cap.setErro(true);
                                    break;
                            }
                            adicionarOuAtualizar(cap, pos);
                        }, e -> handleApiError(e));
            } else {
                mShowMessage.setValue("Esta nota fiscal já foi adicionada");
            }
        } else {
            mShowMessage.setValue("Chave de acesso da NF-e inválida");
        }
    }

    /**
     * Returns the live list, so the activity's loops see the current captures.
     */
    public List<CapturaNfe> getNfes() {
        if(nfes == null) nfes = new ArrayList<>();
        return nfes;
    }

    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }
}
