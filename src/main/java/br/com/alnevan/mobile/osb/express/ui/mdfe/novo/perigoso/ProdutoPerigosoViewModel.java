/*
 * Holds the dangerous product list and the document keys for ProdutoPerigosoActivity, plus two
 * single events that make the activity open the editor either for a new product or for an index.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;
import br.com.alnevan.mobile.osb.express.ui.base.SingleLiveEvent;

import java.util.ArrayList;

public class ProdutoPerigosoViewModel extends BaseViewModel {

    /**
     * Fired with no value by the add button; the activity's observer launches the add screen.
     */
    public final SingleLiveEvent mAddProdutoPerigoso = new SingleLiveEvent<>();

    /**
     * Carries the index of the tapped product to the edit observer.
     */
    public final MutableLiveData<Integer> mEditProdutoPerigoso = new SingleLiveEvent<>();

    /**
     * Null until setProdutos is called, so onCreate sets it before any add, edit or list refresh
     * uses it.
     */
    private ArrayList<ProdutoPerigosoDTO> produtos;

    private ArrayList<String> documentos;

    public ProdutoPerigosoViewModel(@NonNull Application application) {
        super(application);
    }

    public ArrayList<ProdutoPerigosoDTO> getProdutos() {
        return produtos;
    }

    public void setProdutos(ArrayList<ProdutoPerigosoDTO> produtos) {
        this.produtos = produtos;
    }

    public void adicionar(ProdutoPerigosoDTO produtoPerigosoDTO) {
        this.produtos.add(produtoPerigosoDTO);
    }

    public void atualizar(int pos, ProdutoPerigosoDTO novo) {
        // Replaces the product in place, so pos must be an existing index, or ArrayList.set
        // throws.
        this.produtos.set(pos, novo);
    }

    public ArrayList<String> getDocumentos() {
        return documentos;
    }

    public void setDocumentos(ArrayList<String> documentos) {
        this.documentos = documentos;
    }
}
