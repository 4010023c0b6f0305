/*
 * Loads one CT-e, cancels it and downloads its PDF through the injected DataManager, running each
 * request on an I/O thread and delivering results on the main thread. Every request first sets
 * mShowDialog, and each success handler calls mHideDialog; errors go to handleApiError. Results
 * are published on live-data fields that DetalheCteActivity observes: the loaded document, the
 * cancel result, and PDF bytes split into a print channel and a share channel.
 */
package br.com.alnevan.mobile.osb.express.ui.cte.detalhe;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.RetCancelamento;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetalheCteViewModel extends BaseViewModel {

    /**
     * Filled by the application component in the constructor, before any request can run.
     */
    @Inject
    public DataManager dataManager;

    /**
     * Holds the last loaded CT-e, so an activity that observes again receives it without a new
     * request.
     */
    public final MutableLiveData<Cte> mUpdateCte = new MutableLiveData<>();
    public final SingleLiveEvent<RetCancelamento> mCancelamento = new SingleLiveEvent<>();
    public final SingleLiveEvent<byte[]> mPrintPdf = new SingleLiveEvent<>();
    public final SingleLiveEvent<byte[]> mSharedPdf = new SingleLiveEvent<>();

    /**
     * Last successfully loaded CT-e; cancelling does not change it.
     */
    private Cte selected;

    public DetalheCteViewModel(Application application) {
        super(application);
        ((AppBase) application).getComponent().inject(this);
    }

    public void consultar(String hash) {
        mShowDialog.setValue("Carregando os dados");
        dataManager.consultarCte(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((consulta) -> {
                    mHideDialog.call();
                    // Only a successful query stores and publishes the CT-e; otherwise the server
                    // message is shown and the screen keeps its previous content.
                    if (consulta.getStatus() == StatusPadrao.SUCESSO) {
                        setSelected(consulta.getCte());
                        mUpdateCte.setValue(consulta.getCte());
                    } else {
                        mShowMessage.setValue(consulta.getMensagem());
                    }
                }, (e) -> handleApiError(e));
    }

    public void cancelarCte(String hash, String justificativa) {
        mShowDialog.setValue("Cancelamento o encerramento...");
        dataManager.cancelarInutilizarCte(hash, justificativa)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((cancelamento) -> {
                    // The result is published whatever its status; the activity decides between
                    // updating the screen and showing the message.
                    mCancelamento.setValue(cancelamento);
                    mHideDialog.call();
                }, (e) -> handleApiError(e));
    }

    /**
     * Shared by print and share: the flags choose which channel receives the body bytes, and each
     * public entry point sets exactly one of them.
     */
    private void downloadPdfCte(String hash, boolean imprimir, boolean compartilhar) {
        mShowDialog.setValue("Download PDF...");
        dataManager.downloadPdfCte(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((body) -> {
                    if (imprimir) {
                        mPrintPdf.setValue(body.bytes());
                    }
                    if (compartilhar) {
                        mSharedPdf.setValue(body.bytes());
                    }
                    mHideDialog.call();
                }, (e) -> handleApiError(e));
    }

    public void imprimirCte(String hash) {
        downloadPdfCte(hash, true, false);
    }

    public void compartilharCte(String hash) {
        downloadPdfCte(hash, false, true);
    }

    public Cte getSelected() {
        return selected;
    }

    public void setSelected(Cte selected) {
        this.selected = selected;
    }

}
