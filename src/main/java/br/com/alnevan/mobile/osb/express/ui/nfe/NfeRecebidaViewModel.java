package br.com.alnevan.mobile.osb.express.ui.nfe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.data.model.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NfeRecebidaViewModel extends BaseViewModel {

    @Inject
    public DataManager dataManager;

    /**
     * Used only while the constructor runs.
     */
    private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public String cnpjEmitente;
    public String dataInicio;
    public String dataFinal;

    public final MutableLiveData<List<RetListaNfeRecebida.Nfe>> mUpdateNfes
            = new MutableLiveData<>();





    public NfeRecebidaViewModel(@NonNull Application application) {
        super(application);
        ((AppBase) application).getComponent().inject(this);
        // Must run after inject, because it reads dataManager.
        cfgData();


    }



    /**
     * Inicia o CNPJ do emitente e o intervalo de datas da pesquisa das notas:
     *
     * 1°-> Obter o CNPJ do emitente;
     *
     * 2°-> A dataInicio é o início do dia atual, recuado em 7 dias ou 1 mês
     * conforme o tipo de período configurado.
     *
     * 3°-> A dataFinal é o fim do dia atual.
     */
    private void cfgData() {
        // Passo 1 - Obter o CNPJ do emitente.
        cnpjEmitente = dataManager.getEmpresa();

        // Passo 2 - Obter data inicial.
        Calendar dataInicial = Calendar.getInstance();
        // Milliseconds are not reset, but the format drops them.
        dataInicial.set(Calendar.HOUR_OF_DAY, 0);
        dataInicial.set(Calendar.MINUTE, 0);
        dataInicial.set(Calendar.SECOND, 0);

        // Any other period type leaves the start at today's midnight. With SETE_DIAS the range
        // runs from 00:00:00 seven days ago to 23:59:59 today, covering eight calendar days.
        switch(dataManager.getTipoPeriodo()){
            case SETE_DIAS:
                dataInicial.add(Calendar.DATE, -7);
                break;
            case TRINTA_DIAS:
                dataInicial.add(Calendar.MONTH, -1);
                break;
        }

        dataInicio = df.format(dataInicial.getTime());

        // Passo 3 - Obter data final
        Calendar dataFin = Calendar.getInstance();
        dataFin.set(Calendar.HOUR_OF_DAY, 23);
        dataFin.set(Calendar.MINUTE, 59);
        dataFin.set(Calendar.SECOND, 59);

        dataFinal = df.format(dataFin.getTime());

    }



    /**
     * Consulta as notas recebidas do emitente no intervalo de datas e publica
     * a lista em mUpdateNfes; em caso de falha exibe uma mensagem.
     */
    public void listar(){
        // The dialog is hidden in the success callback. Errors go to handleApiError.
        mShowDialog.setValue("Carregando");
        dataManager.listarNfes(cnpjEmitente, dataInicio, dataFinal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(retEntidade -> {

                    mHideDialog.call();

                    // Any status other than SUCESSO leaves mUpdateNfes unchanged.
                    if (retEntidade.getStatus() == StatusPadrao.SUCESSO) {
                        mUpdateNfes.setValue(retEntidade.getNfes());
                    } else {
                        mShowMessage.setValue("Não foi possível consultar os clientes");
                    }

                },
                this::handleApiError);

    }




    /**
     * Importa a NF-e da chave de acesso informada, se a chave for válida.
     * Em caso de sucesso recarrega a lista; caso contrário exibe a mensagem de erro.
     * @param chave chave de acesso da NF-e
     */
    public void recuperar(String chave) {

        // An invalid key sends no request and only shows a message.
        if (Util.validarChaveNfe(chave)) {

            mShowDialog.setValue("Recuperando NF-e");
            dataManager.recuperarNfe(cnpjEmitente, chave)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(nfe -> {

                                mHideDialog.call();
                                // Statuses other than these three show no message.
                                switch (nfe.getStatus()) {
                                    case SUCESSO:
                                        mShowMessage.setValue("Importada com sucesso");
                                        // Reloads with the same CNPJ and date range set in the
                                        // constructor, so the imported note appears if it falls
                                        // inside that range.
                                        listar();
                                        break;
                                    case ERRO_VALIDACAO:
                                    case ERRO_GERAL:
                                        mShowMessage.setValue(nfe.getMensagem());
                                        break;
                                }
                            },
                            this::handleApiError);

        } else {
            mShowMessage.setValue("Chave de acesso inválida, não tem o formato NF-e");
        }
    }
}
