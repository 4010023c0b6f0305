/*
 * Holds the MDF-e filter and results for the main screen. The constructor injects DataManager and
 * then fills the issuer CNPJ and a date range from its stored settings. listarMdfe and
 * downloadPdfMdfe raise the inherited waiting dialog, run DataManager calls on the IO scheduler,
 * and publish on the main thread, passing errors to the inherited handleApiError. PDF bytes go to
 * mPrintPdf or mSharedPdf, depending on which public method asked.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.model.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MainViewModel extends BaseViewModel {

    @Inject
    public DataManager dataManager;
    /**
     * These fields are public so ListaMdfeFragment can overwrite them from the search screen;
     * listarMdfe reads them on every call.
     */
    public String cnpjEmitente;
    public String dataInicio;
    public String dataFinal;
    private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final MutableLiveData<List<RetListaMdfe.Mdfe>> mUpdateMdfes = new MutableLiveData<>();
    public final SingleLiveEvent<byte[]> mPrintPdf = new SingleLiveEvent<>();
    public final SingleLiveEvent<byte[]> mSharedPdf = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
        ((AppBase)application).getComponent().inject(this);
        cfgData();
    }

    private void cfgData() {
        cnpjEmitente = dataManager.getEmpresa();

        // The start is today at 00:00:00. SETE_DIAS moves it back seven days and TRINTA_DIAS back
        // one calendar month, while any other period keeps it at today's midnight. Milliseconds
        // are not reset, but the format drops them.
        Calendar calInicio = Calendar.getInstance();
        calInicio.set(Calendar.HOUR_OF_DAY, 0);
        calInicio.set(Calendar.MINUTE, 0);
        calInicio.set(Calendar.SECOND, 0);
        switch (dataManager.getTipoPeriodo()) {
            case SETE_DIAS:
                calInicio.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case TRINTA_DIAS:
                calInicio.add(Calendar.MONTH, -1);
                break;
            default:
                //NÃO FAZ NADA
                break;
        }
        dataInicio = df.format(calInicio.getTime());
        Calendar calFinal = Calendar.getInstance();
        // The end is today at 23:59:59, so the range always covers the whole current day.
        calFinal.set(Calendar.HOUR_OF_DAY, 23);
        calFinal.set(Calendar.MINUTE, 59);
        calFinal.set(Calendar.SECOND, 59);
        dataFinal = df.format(calFinal.getTime());
    }

    public void listarMdfe() {

        mShowDialog.setValue("Aguarde");
        dataManager.listarMdfes(cnpjEmitente, dataInicio, dataFinal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mHideDialog.call();
                    // Sorts the response list in place, highest number first: 5, 12, 7 become 12,
                    // 7, 5. Equal numbers compare as 0 through equals, and intValue decides the
                    // order.
                    Collections.sort(response.getMdfes(), (m1, m2) -> {
                        if (m1.getNumero().equals(m2.getNumero())) return 0;
                        if (m1.getNumero().intValue() > m2.getNumero().intValue()) return -1;
                        else return 1;
                    });
                    mUpdateMdfes.setValue(response.getMdfes());
                }, this::handleApiError);
    }

    private void downloadPdfMdfe(String hash, boolean imprimir, boolean compartilhar) {

        mShowDialog.setValue("Download PDF...");
        dataManager.downloadPdfMdfe(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyResponse -> {
                    // Each public entry point sets exactly one flag, so bytes() reads the response
                    // body only once.
                    if (imprimir) mPrintPdf.setValue(bodyResponse.bytes());
                    if (compartilhar) mSharedPdf.setValue(bodyResponse.bytes());
                    // The dialog is hidden only after the bytes are handed on; on failure
                    // handleApiError runs instead.
                    mHideDialog.call();
                }, this::handleApiError);
    }

    public void imprimirMdfe(String chave) {
        downloadPdfMdfe(chave, true, false);
    }

    public void compartilharMdfe(String chave) {
        downloadPdfMdfe(chave, false, true);
    }
}
