/*
 * Holds the customer form's state and runs its server calls: a query by CNPJ/CPF, a CEP lookup and
 * a create-or-update of the selected Cliente. Each call runs on the io scheduler and delivers its
 * result on the main thread, reporting through live data that the activity observes. A successful
 * query switches later saves from create to update.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente.novo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.model.entity.Cliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NovoClienteViewModel extends BaseViewModel {

   @Inject
   public DataManager dataManager;

   /**
    * Set by the activity before createOrUpdate; createOrUpdate sends whatever object is held here.
    */
   private Cliente selected;

   public final MutableLiveData<RetConsultaCliente> mUpdateCliente = new MutableLiveData<>();
   public final MutableLiveData<RetCep> mCepSuccess = new MutableLiveData<>();

   public final SingleLiveEvent mCepError = new SingleLiveEvent<>();
   public final SingleLiveEvent mSaveOrUpdateSuccess = new SingleLiveEvent();

    /**
     * Starts true and only a successful consultar sets it false; nothing sets it back, so after
     * one loaded record every save on this instance is an update.
     */
    private Boolean isNewObject = true;

   public NovoClienteViewModel(Application application) {
      super(application);
      ((AppBase) application).getComponent().inject(this);
   }

   public void consultar(String cnpjCpf) {
      mShowDialog.setValue("Buscanco dados");

      dataManager.consultarCliente(cnpjCpf)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(cliente -> {
                 mHideDialog.call();
                 // A reply without SUCESSO status still closes the dialog but leaves isNewObject
                 // and the form unchanged.
                 if (cliente.getStatus() == StatusPadrao.SUCESSO) {
                    isNewObject = false;
                    mUpdateCliente.setValue(cliente);
                 } else {
                    mShowMessage.setValue("Não foi possível consultar os clientes");
                 }

              }, NovoClienteViewModel.this::handleApiError);
   }

   public void buscarCep(String cep) {
      // No progress dialog is shown; a failure shows a message and fires mCepError so the activity
      // reopens the address fields.
      dataManager.buscarCep(cep).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(result -> mCepSuccess.setValue(result), throwable -> {
                 mShowMessage.setValue("Não foi possível localizar o CEP");
                 mCepError.call();
              });
   }

   public Cliente getSelected() {
      return selected;
   }

   public void setSelected(Cliente selected) {
      this.selected = selected;
   }

   public void createOrUpdate() {
      mShowDialog.setValue("Enviando dados");
      // Both branches handle the reply the same way: they show the server message whatever the
      // outcome, fire mSaveOrUpdateSuccess only when isSucesso, then close the dialog.
      if (isNewObject) {
         dataManager.criarCliente(selected)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(ret -> {
                    mShowMessage.setValue(ret.getMensagem());
                    if (ret.isSucesso()) mSaveOrUpdateSuccess.call();
                    mHideDialog.call();
                 }, NovoClienteViewModel.this::handleApiError);
      } else {
         dataManager.atualizarCliente(selected)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(ret -> {
                    mShowMessage.setValue(ret.getMensagem());
                    if (ret.isSucesso()) mSaveOrUpdateSuccess.call();
                    mHideDialog.call();
                 }, NovoClienteViewModel.this::handleApiError);
      }
   }
}
