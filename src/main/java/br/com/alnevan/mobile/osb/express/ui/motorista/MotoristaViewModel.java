/*
 * Loads the driver list through the injected DataManager and publishes either the list or an error
 * through LiveData that BuscaMotoristaActivity observes.
 */
package br.com.alnevan.mobile.osb.express.ui.motorista;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MotoristaViewModel extends BaseViewModel {
    @Inject
    public DataManager dataManager;
    public final MutableLiveData<List<Motorista>> mUpdateMotoristas = new MutableLiveData<>();

    /**
     * The Application must be AppBase; its component fills dataManager during construction, before
     * listar can use it.
     */
    public MotoristaViewModel(Application application) {
        super(application);
        ((AppBase) application).getComponent().inject(this);
    }

    /**
     * Shows the loading dialog, queries on the io scheduler and handles the reply on the main
     * thread, where LiveData.setValue may be called. A reply without SUCESSO status posts an error
     * message instead of a list, and stream errors go to handleApiError.
     */
    public void listar(){
        mShowDialog.setValue("Carregando motoristas");
        dataManager.listarMotorista()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        m -> {
                            // The dialog is hidden before either outcome is published.
                            mHideDialog.call();
                            if(m.getStatus() == StatusPadrao.SUCESSO)
                                mUpdateMotoristas.setValue(m.getMotoristas());
                            else mShowMessage.setValue("Não foi possível consultar os motoristas");
                        }, this::handleApiError
                );
    }
}
