/*
 * ViewModel behind the manifest detail screen: each action shows a loading dialog, calls the
 * matching DataManager operation on the io scheduler and handles the result on the Android main
 * thread, then publishes it to a LiveData or event field the screen observes and hides the dialog.
 * Failures from any call go to the inherited handleApiError. The DataManager is injected in the
 * constructor, so it is set before any action runs. Only a successful lookup changes the selected
 * manifest.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetEventoMdfe;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

public class DetalheMdfeViewModel extends BaseViewModel {
    /**
     * Public so the generated members injector can assign it directly; filled in by the
     * constructor's inject call.
     */
    @Inject
    public DataManager dataManager;

    /**
     * Last successfully loaded manifest; as plain LiveData it keeps that value for observers that
     * attach later.
     */
    public final MutableLiveData<Mdfe> mUpdateMdfe = new MutableLiveData<>();
    /**
     * Close and cancel results are published as received, whatever their status, so the observer
     * has to inspect each RetEventoMdfe itself.
     */
    public final SingleLiveEvent<RetEventoMdfe> mEncerramento = new SingleLiveEvent<>();
    public final SingleLiveEvent<RetEventoMdfe> mCancelamento = new SingleLiveEvent<>();

    /**
     * Printing and sharing use separate events, so the observer knows from the channel what to do
     * with the same PDF bytes.
     */
    public final SingleLiveEvent<byte[]> mPrintPdf = new SingleLiveEvent<>();
    public final SingleLiveEvent<byte[]> mSharedPdf = new SingleLiveEvent<>();

    /**
     * Set by consultar only when the lookup succeeds, or from outside through setSelected.
     */
    private Mdfe selected;

    /**
     * The application must be an AppBase, since it is cast to reach the component; any other
     * Application class makes the cast throw.
     */
    public DetalheMdfeViewModel(@NonNull Application application) {
        super(application);
        ((AppBase)application).getComponent().inject(this);
    }

    /**
     * consulta do manifesto
     * @param chave : Chave do manifesto
     */
    public void consultar(String chave) {
        mShowDialog.setValue("Carregando os dados do manifesto");
        dataManager.consultarMdfe(chave)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mHideDialog.call();
                    // Only SUCESSO updates the screen; any other status shows the returned message
                    // and leaves selected and mUpdateMdfe unchanged.
                    if (result.getStatus() == StatusPadrao.SUCESSO) {
                        // Stored before the LiveData fires, so an observer that calls getSelected
                        // inside its callback already sees the new manifest.
                        setSelected(result.getMdfe());
                        mUpdateMdfe.setValue(result.getMdfe());
                    }
                    else mShowMessage.setValue(result.getMensagem());
                }, this::handleApiError);
    }

    /**
     * Encerrar o manifesto
     * @param chave : Chave do manifesto a ser encerrado
     */
    public void encerrarMdfe(String chave, Date data, String municipioIbge){
        mShowDialog.setValue("Efefuando o encerramento...");
        dataManager.encerrarMdfe(chave, data, municipioIbge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mEncerramento.setValue(result);
                    mHideDialog.call();
                }, this::handleApiError);
    }

    /**
     * Cancelar o manifesto
     * @param chave : Chave do manifesto a ser cancelado
     */
    public void cancelarMdfe(String chave, String justificativa){
        mShowDialog.setValue("Cancelamento o encerramento...");
        dataManager.cancelarMdfe(chave, justificativa)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mCancelamento.setValue(result);
                    mHideDialog.call();
                }, this::handleApiError);
    }

    /**
     * Baixa o PDF de um manifesto
     * @param chave : Chave do manifesto
     */
    private void downloadPdfMdfe(String chave, boolean imprimir, boolean compartilhar){
        // The flags choose which event gets the bytes: imprimirMdfe passes (true, false) and
        // compartilharMdfe passes (false, true).
        mShowDialog.setValue("Download PDF...");
        dataManager.downloadPdfMdfe(chave)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (imprimir) mPrintPdf.setValue(result.bytes());
                    if (compartilhar) mSharedPdf.setValue(result.bytes());
                    mHideDialog.call();
                }, this::handleApiError);
    }

    /**
     * Downloads the PDF and delivers it through mPrintPdf only.
     */
    public void imprimirMdfe(String chave) { downloadPdfMdfe(chave, true, false); }

    /**
     * Downloads the PDF and delivers it through mSharedPdf only.
     */
    public void compartilharMdfe(String chave) { downloadPdfMdfe(chave, false, true); }

    public Mdfe getSelected() {
        return selected;
    }

    public void setSelected(Mdfe selected) {
        this.selected = selected;
    }
}
