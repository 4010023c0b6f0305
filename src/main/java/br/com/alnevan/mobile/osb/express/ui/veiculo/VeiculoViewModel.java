/*
 * Loads vehicles for the selection screen through the injected DataManager and publishes the
 * outcome as LiveData events. listar shows a loading dialog and runs the query on an IO thread. It
 * handles the reply on the main thread, where it hides the dialog and then publishes either the
 * list or a failure message.
 */
package br.com.alnevan.mobile.osb.express.ui.veiculo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class VeiculoViewModel extends BaseViewModel {

	@Inject
	public DataManager dataManager;

	public final MutableLiveData<List<Veiculo>> mUpdateVeiculos = new MutableLiveData<>();

	/**
	 * Injection happens inside the constructor, so dataManager is set before listar can run; the
	 * application passed in must be an AppBase.
	 */
	public VeiculoViewModel(Application application) {
		super(application);
		((AppBase) application).getComponent().inject(this);
	}

	public void listar() {

		// setValue must run on the main thread, so listar must be called from the main thread.
		mShowDialog.setValue("Carregando veículos");

		dataManager.listarVeiculo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ret -> {
					mHideDialog.call();
					if (ret.getStatus() == StatusPadrao.SUCESSO) {
						mUpdateVeiculos.setValue(ret.getVeiculos());
					} else {
						mShowMessage.setValue("Não foi possível consultar os veículos");
					}
				}, throwable -> handleApiError(throwable));
	}
}
