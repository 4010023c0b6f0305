/*
 * Holds the MDF-e being built across the new-MDF-e screens and the actions that change it.
 * Fragments get one instance scoped to their activity, read and edit `selected`, and fire the
 * `SingleLiveEvent` fields so the host can change screens. `selected` is filled by a lookup or by
 * converting a CT-e or NF-e, each run on the io scheduler and answered on the main thread. It is
 * then edited in place: vehicles, drivers, CIOTs, toll vouchers, insurance and dangerous products.
 * `enviar` submits it and reports the response through `mConsultarRetorno`.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.data.enumerated.ResponsavelSeguro;
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusPadrao;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.data.model.RetEnvioMdfe;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;
import br.com.alnevan.mobile.osb.express.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class NovoMdfeViewModel extends BaseViewModel {

    /**
     * Assigned by the app component in the constructor, so it is null only until `inject(this)`
     * returns.
     */
    @Inject
    public DataManager dataManager;

    /**
     * Navigation and action events the host observes; the plain ones carry no value and are fired
     * with `call()`.
     */
    public final SingleLiveEvent mShowDescarregamento = new SingleLiveEvent();
    public final SingleLiveEvent mShowPercurso = new SingleLiveEvent();
    public final SingleLiveEvent mShowVeiculo = new SingleLiveEvent();
    public final SingleLiveEvent mAddVeiculo = new SingleLiveEvent();
    public final SingleLiveEvent mShowMotorista = new SingleLiveEvent();
    public final SingleLiveEvent mAddMotorista = new SingleLiveEvent();
    /**
     * Carries a driver list to the screen that shows drivers.
     */
    public final MutableLiveData<List<Motorista>> mUpdateMotorista = new SingleLiveEvent<>();
    public final SingleLiveEvent mShowInfoCarga = new SingleLiveEvent();
    public final SingleLiveEvent mShowProdutoPerigoso = new SingleLiveEvent();
    public final SingleLiveEvent mShowCiot = new SingleLiveEvent();
    /**
     * Carries a CIOT list to its screen for redisplay.
     */
    public final MutableLiveData<List<Mdfe.Ciot>> mUpdateCiot = new SingleLiveEvent<>();
    public final SingleLiveEvent mAddValePedagio = new SingleLiveEvent();
    /**
     * Carries the list index of the toll voucher the user chose to edit.
     */
    public final MutableLiveData<Integer> mEditValePedagio = new SingleLiveEvent<>();
    public final SingleLiveEvent mShowValePedagio = new SingleLiveEvent();
    public final MutableLiveData<List<Mdfe.ValePedagio>> mUpdateValePedagio = new SingleLiveEvent<>();
    public final SingleLiveEvent mAddSeguro = new SingleLiveEvent();
    /**
     * Carries the list index of the insurance entry tapped in `SeguroAdapter`, as forwarded by
     * `SeguroFragment`.
     */
    public final MutableLiveData<Integer> mEditSeguro = new SingleLiveEvent<>();
    public final SingleLiveEvent mShowSeguro = new SingleLiveEvent();
    /**
     * Pushed by `SeguroFragment.populateView` with the model's own insurance list and observed by
     * the same fragment to refill its adapter.
     */
    public final MutableLiveData<List<Mdfe.Seguro>> mUpdateSeguro = new SingleLiveEvent<>();
    public final SingleLiveEvent mShowResumo = new SingleLiveEvent();
    /**
     * Fired after a lookup or conversion replaces `selected`, so screens can reload from the new
     * document.
     */
    public final SingleLiveEvent mUpdateCarregamento = new SingleLiveEvent();
    /**
     * Receives the full send response only when its status is `SUCESSO`.
     */
    public final SingleLiveEvent<RetEnvioMdfe> mConsultarRetorno = new SingleLiveEvent<>();

    /**
     * The document every fragment reads and writes; most methods below dereference it without a
     * null check, so it must be set before they run.
     */
    private Mdfe selected;

    public NovoMdfeViewModel(@NonNull Application application) {
        super(application);
        ((AppBase) application).getComponent().inject(this);
    }

    public Mdfe getSelected() {
        return selected;
    }

    public void setSelected(Mdfe selected) {
        this.selected = selected;
    }

    /**
     * Increments the stored MDF-e sequence, saves it back, and appends it, padded by
     * `Util.preencheZeroEsquerda` to six characters, to a 14-character `yyyyMMddHHmmss` timestamp.
     * For example, a stored 41 becomes 42 and is saved before the key is built. Each call advances
     * the sequence even if the key is later discarded.
     */
    private String generateUniqueKeyCte() {
        Integer tpAmb = dataManager.getSequencialMdfe() + 1;
        dataManager.updateSequencialMdfe(tpAmb);

        String uniqueKey;

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(calendar.getTime());

        uniqueKey = date.concat(Util.preencheZeroEsquerda(String.valueOf(tpAmb), 6));
        return uniqueKey;
    }


    /**
     * Loads an existing MDF-e by access key. On `SUCESSO` it replaces `selected` and fires
     * `mUpdateCarregamento`; otherwise it shows the server message. In both branches the dialog is
     * hidden. Unlike the converters, it keeps the loaded document's reference number.
     */
    public void consultarMdfe(String chave) {
        mShowDialog.setValue("Aguarde");
        this.dataManager.consultarMdfe(chave).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (ret.getStatus() == StatusPadrao.SUCESSO) {
                        this.selected = ret.getMdfe();
                        this.mUpdateCarregamento.call();
                    } else {
                        mShowMessage.setValue(ret.getMensagem());
                    }
                    mHideDialog.call();
                }, this::handleApiError);
    }


    /**
     * Asks the data layer to build an MDF-e from a CT-e key and the chosen modals. On success it
     * gives the new document a fresh reference number from `generateUniqueKeyCte`, which also
     * advances the stored sequence.
     */
    public void converterCteMdfe(String chave, List<String> modais ) {
        mShowDialog.setValue("Aguarde");

        this.dataManager.converterCteMdfe(chave, modais).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (ret.getStatus() == StatusPadrao.SUCESSO) {
                        this.selected = ret.getMdfe();
                        this.selected.setNrReferencia(generateUniqueKeyCte());
                        mUpdateCarregamento.call();
                    } else {
                        mShowMessage.setValue(ret.getMensagem());
                    }
                    mHideDialog.call();
                }, this::handleApiError);
    }

    /**
     * Same flow as `converterCteMdfe`, but the source is an NF-e key.
     */
    public void converterNfeMdfe(String chave, List<String> modais) {
        mShowDialog.setValue("Aguarde");
        this.dataManager.converterNfeMdfe(chave, modais).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (ret.getStatus() == StatusPadrao.SUCESSO) {
                        this.selected = ret.getMdfe();
                        this.selected.setNrReferencia(generateUniqueKeyCte());
                        mUpdateCarregamento.call();
                    } else {
                        mShowMessage.setValue(ret.getMensagem());
                    }
                    mHideDialog.call();
                }, this::handleApiError);
    }

    /**
     * Sends `selected` as it stands. The dialog is hidden before the status check, so the observer
     * of `mConsultarRetorno` starts with no dialog showing.
     */
    public void enviar(){
        mShowDialog.setValue("Enviando MDF-e. Aguarde.");
        this.dataManager.enviarMdfe(this.getSelected()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    mHideDialog.call();
                    if (ret.getStatus() == StatusPadrao.SUCESSO) {
                        mConsultarRetorno.setValue(ret);
                    } else {
                        mShowMessage.setValue(ret.getMensagem());
                    }
                }, this::handleApiError);
    }

    /**
     * Copies plate, type and UF into a new `Mdfe.Veiculo`. Any non-`TRACAO` type is added as a
     * trailer, unless a trailer with the same plate, compared by `equals`, is already listed. A
     * `TRACAO` vehicle replaces the current one. It also resets the combination type to null and
     * empties the toll-voucher list, so those must be entered again after the tractor changes.
     */
    public void adicionarVeiculo(Veiculo veiculo) {
        Mdfe.Veiculo veiculoNovo = new Mdfe.Veiculo();
        veiculoNovo.setPlaca(veiculo.getPlaca());
        veiculoNovo.setTipoVeiculo(veiculo.getTipoVeiculo());
        veiculoNovo.setUf(veiculo.getUf());

        if (veiculo.getTipoVeiculo() != Cte.TipoVeiculo.TRACAO) {
            boolean existe = false;
            for (Mdfe.Veiculo reboque : this.getSelected().getModal().getRodoviario().getReboques()) {
                if (reboque.getPlaca().equals(veiculoNovo.getPlaca())) {
                    existe = true;
                    break;
                }
            }
            if (!existe) {
                this.getSelected().getModal().getRodoviario().getReboques().add(veiculoNovo);
            }
        } else {
            this.getSelected().getModal().getRodoviario().setVeiculo(veiculoNovo);
            this.getSelected().getModal().getRodoviario().setTipoCombinacao(null);
            this.getSelected().getModal().getRodoviario().getValePedagio().clear();
        }
    }

    /**
     * Duplicates are detected through `List.contains`, so they depend on `Motorista.equals`.
     */
    public void adicionarMotorista(Motorista motoristaSelecionado) {
        if (!this.getSelected().getModal().getRodoviario().getMotoristas().contains(motoristaSelecionado)) {
            this.getSelected().getModal().getRodoviario().getMotoristas().add(motoristaSelecionado);
        }
    }

    public void adicionarCiot(Mdfe.Ciot ciot) {
        this.getSelected().getModal().getRodoviario().getCiots().add(ciot);
    }

    /**
     * `i` must be an existing index in the CIOT list; the entry there is replaced, not inserted.
     */
    public void atualizarCiot(int i, Mdfe.Ciot ciot) {
        this.getSelected().getModal().getRodoviario().getCiots().set(i, ciot);
    }

    public void adicionarValePedagio(Mdfe.ValePedagio value) {
        this.getSelected().getModal().getRodoviario().getValePedagio().add(value);
    }

    public void atualizarValePedagio(int i, Mdfe.ValePedagio value) {
        this.getSelected().getModal().getRodoviario().getValePedagio().set(i, value);
    }

    /**
     * When the emitter is responsible, the insurance document number is overwritten with the
     * emitter's CNPJ before the entry is stored.
     */
    public void adicionarSeguro(Mdfe.Seguro seguro) {
        if (seguro.getResponsavel() == ResponsavelSeguro.EMITENTE) {
            seguro.setCnpjCpf(this.getSelected().getEmitente().getCnpj());
        }
        this.getSelected().getSeguro().add(seguro);
    }

    /**
     * Replaces the entry at index `i`, which must already exist; no emitter CNPJ is filled in
     * here.
     */
    public void atualizarSeguro(int i, Mdfe.Seguro seguro) {
        this.getSelected().getSeguro().set(i, seguro);
    }

    /**
     * Replaces, rather than merges, the dangerous-product data. First every document's list is
     * emptied, then each DTO is converted and attached to the document whose access key matches.
     * Passing an empty list therefore removes all dangerous products.
     */
    public void atualizarProdutoPerigoso(List<ProdutoPerigosoDTO> produtosPerigoso) {
        for (Mdfe.Descarregamento desc:selected.getDescarregamento()) {
            for (Mdfe.Documento doc: desc.getDocumentos()) {
                doc.getProdutoPerigoso().clear();
            }
        }
        for (ProdutoPerigosoDTO selecionado :  produtosPerigoso) {
            Mdfe.Documento doc = this.getDocumento(selecionado.getChaveAcesso());
            Mdfe.ProdutoPerigoso p = new Mdfe.ProdutoPerigoso();
            p.setNumeroOnu(selecionado.getNumeroOnu());
            p.setNomeApropriado(selecionado.getNomeApropriado());
            p.setClasseRisco(selecionado.getClasseRisco());
            p.setGrupoEmbalagem(selecionado.getGrupoEmbalagem());
            p.setQuantidadeTotal(selecionado.getQuantidadeTotal());
            p.setQuantidadeVolume(selecionado.getQuantidadeVolume());
            doc.getProdutoPerigoso().add(p);
        }
    }

    /**
     * Searches unloading points and their documents in order and returns the first access-key
     * match, or null when none matches.
     */
    private Mdfe.Documento getDocumento(String chaveAcesso) {
        for (Mdfe.Descarregamento desc:selected.getDescarregamento()) {
            for (Mdfe.Documento doc: desc.getDocumentos()) {
                if (doc.getChaveAcesso().equals(chaveAcesso)) {
                    return doc;
                }
            }
        }
        return null;
    }

    /**
     * Flattens all dangerous products into DTOs, inverting `atualizarProdutoPerigoso`. Each DTO
     * also carries the unloading point's IBGE number and its document's access key, so it can be
     * routed back to the same document.
     */
    public ArrayList<ProdutoPerigosoDTO> getProdutoPerigoso() {
        ArrayList<ProdutoPerigosoDTO> produtosDTO = new ArrayList<>();
        for (Mdfe.Descarregamento desc:selected.getDescarregamento()) {
            for (Mdfe.Documento doc: desc.getDocumentos()) {
                for (Mdfe.ProdutoPerigoso p: doc.getProdutoPerigoso()) {
                    ProdutoPerigosoDTO produtoDTO = new ProdutoPerigosoDTO();
                    produtoDTO.setIbge(desc.getNrIbge());
                    produtoDTO.setChaveAcesso(doc.getChaveAcesso());
                    produtoDTO.setNumeroOnu(p.getNumeroOnu());
                    produtoDTO.setNomeApropriado(p.getNomeApropriado());
                    produtoDTO.setClasseRisco(p.getClasseRisco());
                    produtoDTO.setGrupoEmbalagem(p.getGrupoEmbalagem());
                    produtoDTO.setQuantidadeTotal(p.getQuantidadeTotal());
                    produtoDTO.setQuantidadeVolume(p.getQuantidadeVolume());
                    produtosDTO.add(produtoDTO);
                }
            }
        }
        return produtosDTO;
    }

    /**
     * Lists every document access key in unloading order; a key found under two unloading points
     * appears twice.
     */
    public ArrayList<String> getDocumentos() {
        ArrayList<String> chavesAcesso = new ArrayList<>();
        for (Mdfe.Descarregamento desc:selected.getDescarregamento()) {
            for (Mdfe.Documento doc: desc.getDocumentos()) {
                chavesAcesso.add(doc.getChaveAcesso());
            }
        }
        return chavesAcesso;
    }

}
