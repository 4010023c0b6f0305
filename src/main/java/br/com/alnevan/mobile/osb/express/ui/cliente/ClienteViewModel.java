/*
 * Fetches the client list on an IO thread and delivers it on the main thread. listar shows the
 * loading dialog, drops any request still running, then either hides the dialog and publishes the
 * list or passes the error to handleApiError. onCleared drops the last request when the screen
 * goes away.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.model.RetListaCliente;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the clients from DataManager and publishes them through mUpdateClientes.
 */
public class ClienteViewModel extends BaseViewModel {
    /**
     * Set by the application's component in the constructor, before any call to listar.
     */
    @Inject
    public DataManager dataManager;
    /**
     * A plain MutableLiveData, unlike the one-off events, so an observer that subscribes again
     * after a rotation gets the last list at once.
     */
    public final MutableLiveData<List<RetListaCliente.Cliente>> mUpdateClientes = new MutableLiveData<>();
    private Disposable mListarDisposable;

    public ClienteViewModel(Application application) {
        super(application);
        ((AppBase) application).getComponent().inject(this);
    }

    public void listar() {
        mShowDialog.setValue("Carregando clientes");
        // Disposing the previous request means only the latest call can publish, so two quick
        // refreshes cannot arrive out of order.
        if (mListarDisposable != null) {
            mListarDisposable.dispose();
        }
        mListarDisposable = dataManager.listarCliente()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        r -> {
                            // The dialog is hidden before the list is set, so the list appears
                            // with no dialog over it.
                            mHideDialog.call();
                            mUpdateClientes.setValue(r.getClientes());
                        }, this::handleApiError
                );
    }

    @Override
    protected void onCleared() {
        // Without this, a late answer would reach a model that no screen observes anymore.
        if (mListarDisposable != null) {
            mListarDisposable.dispose();
        }
        super.onCleared();
    }
}
