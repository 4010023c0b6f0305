/*
 * Lists the dangerous products of a manifest being built and lets the user add, edit and remove
 * them. The product list and the document access keys arrive as extras and are held by
 * ProdutoPerigosoViewModel; the adapter shows a copy that is refreshed in onResume. Add and edit
 * go through LiveData events whose observers start AddProdutoPerigosoActivity with request codes 1
 * and 2. onActivityResult then applies the returned DTO to the ViewModel. Pressing back hands the
 * current list back to the caller with RESULT_OK.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityProdutoPerigosoBinding;
import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;

import java.util.ArrayList;

public class ProdutoPerigosoActivity extends BaseActivity {

    private ActivityProdutoPerigosoBinding binding;
    private ProdutoPerigosoViewModel model;
    private ProdutoPerigosoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produto_perigoso);

        model = ViewModelProviders.of(this).get(ProdutoPerigosoViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_produto_perigoso);
        binding.setLifecycleOwner(this);

        Bundle extras = this.getIntent().getExtras();
        // The list from the extras becomes the ViewModel's list, so adding, editing and removing
        // all change this object, which onBackPressed later returns.
        ArrayList<ProdutoPerigosoDTO> s = (ArrayList<ProdutoPerigosoDTO>) extras.getSerializable("produtoPerigoso");
        model.setProdutos(s);
        // Document keys are only stored here and forwarded to the add screen, where new products
        // choose their CTe.
        ArrayList<String> d = (ArrayList<String>) extras.getSerializable("documentos");
        model.setDocumentos(d);

        this.cfgView();

    }

    private void cfgView() {
        binding.tbListaProdutoPerigoso.setTitle("Produtos perigosos");
        setSupportActionBar(binding.tbListaProdutoPerigoso);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter starts with its own empty list and is filled in onResume through
        // populateView.
        this.adapter = new ProdutoPerigosoAdapter(new ArrayList<>(), new ProdutoPerigosoAdapter.ItemClickProdutoPerigosoAdapter() {
            @Override
            public void onClick(int position) {
                // A tap on a row emits its position; the mEditProdutoPerigoso observer then opens
                // the editor for that index.
                model.mEditProdutoPerigoso.setValue(position);
            }

            @Override
            public void onRemove(int position) {
                // The adapter has already removed the row from its own list; this removes the same
                // index from the ViewModel list so the two stay aligned.
                model.getProdutos().remove(position);
            }
        });
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvProdutoPerigoso.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(binding.rvProdutoPerigoso.getContext().getResources().getDrawable(R.drawable.divider));
        binding.rvProdutoPerigoso.setLayoutManager(lm);
        binding.rvProdutoPerigoso.addItemDecoration(dividerItemDecoration);
        binding.rvProdutoPerigoso.setHasFixedSize(true);
        binding.rvProdutoPerigoso.setAdapter(adapter);

        // The add button only fires the event; launching the editor happens in the observer below.
        this.binding.btnAdicionarProdutoPerigoso.setOnClickListener(v -> model.mAddProdutoPerigoso.call());

        model.mAddProdutoPerigoso.observe(this, value -> {
            Intent addProdutoPerigoso = new Intent(this, AddProdutoPerigosoActivity.class);
            // Only the document keys are sent, with no product, which makes the add screen start
            // in create mode with a document spinner.
            addProdutoPerigoso.putExtra("documentos", model.getDocumentos());
            startActivityForResult(addProdutoPerigoso, 1);
        });

        model.mEditProdutoPerigoso.observe(this, value -> {
            ProdutoPerigosoDTO selected = model.getProdutos().get(value);
            Intent editProdutoPerigoso = new Intent(this, AddProdutoPerigosoActivity.class);
            // Sending the DTO puts the editor in edit mode; pos is echoed back so the result
            // replaces the same index.
            editProdutoPerigoso.putExtra("produtoPerigoso", selected);
            editProdutoPerigoso.putExtra("pos", value);
            startActivityForResult(editProdutoPerigoso, 2);
        });
    }

    private void populateView() {
        // Copies the ViewModel list into the adapter's own list; onActivityResult runs before
        // onResume, so additions and edits appear once the editor closes.
        adapter.updateItems(model.getProdutos());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.populateView();
    }

    @Override
    public void onBackPressed() { // *** intercepta o metodo voltar
        // Returns the current list in place of a plain back navigation, so the caller receives
        // every change made here.
        Intent intent = new Intent();
        intent.putExtra("produtoPerigoso", model.getProdutos());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored in both cases, leaving the list unchanged.
        switch (requestCode) {
            case 1: // adicionar produto

                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    ProdutoPerigosoDTO produtoPerigosoDTO = (ProdutoPerigosoDTO) extras.getSerializable("produtoPerigoso");
                    model.adicionar(produtoPerigosoDTO);
                }
            break;
            case 2: // editar produto

                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    ProdutoPerigosoDTO produtoPerigosoDTO = (ProdutoPerigosoDTO) extras.getSerializable("produtoPerigoso");
                    // This is the position that was sent in the edit request and echoed back by
                    // the editor.
                    int pos = extras.getInt("pos");
                    model.atualizar(pos, produtoPerigosoDTO);
                }
                break;
        }
    }
}
