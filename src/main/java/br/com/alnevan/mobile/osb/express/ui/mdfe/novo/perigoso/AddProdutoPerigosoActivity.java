/*
 * Shows a form for one dangerous product. It either edits a ProdutoPerigosoDTO received in the
 * "produtoPerigoso" extra or creates a new one whose document is picked from the "documentos"
 * extra. onCreate picks the mode, cfgView chooses between a document spinner and a fixed document
 * label and wires the buttons, and populateView fills the fields from the DTO. On confirm, the
 * fields are copied back into the same DTO, validated, and returned with "pos" as RESULT_OK.
 * Cancel returns RESULT_CANCELED with no data.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityAddProdutoPerigosoBinding;
import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddProdutoPerigosoActivity extends BaseActivity {

    private ActivityAddProdutoPerigosoBinding binding;

    /**
     * Product being edited or created; the spinner listener and putFields both write into this
     * same object, which is what confirm sends back.
     */
    private ProdutoPerigosoDTO selected;
    /**
     * Access keys offered in the spinner; only set when creating, and spinner positions index
     * straight into it.
     */
    private ArrayList<String> documentos;
    /**
     * Index of the edited product in the caller's list, echoed back unchanged; it is -1 if the
     * extra is missing, and for a new product it keeps the default 0, which the caller does not
     * read for request code 1.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_produto_perigoso);

        binding.setLifecycleOwner(this);

        Bundle extras = this.getIntent().getExtras();
        Serializable s = extras.getSerializable("produtoPerigoso");

        // A product in the extras means edit mode; otherwise a blank DTO is created and the
        // document list is read instead.
        if (s != null) {
            selected = (ProdutoPerigosoDTO) s;
            pos = extras.getInt("pos", -1);
        } else {
            selected = new ProdutoPerigosoDTO();
            documentos = (ArrayList<String>) extras.getSerializable("documentos");
        }

        // Both steps read selected, so they can only run after the mode branch above has set it.
        this.cfgView();
        this.populateView();

    }

    private void populateView() {

        // The document label is built from the access key as number / series through Util; in
        // create mode cfgView hides this label.
        binding.txtDocserieAddProduto.setText(String.format("%s / %s", Util.obterNrDoc(selected.getChaveAcesso()), Util.obterDocSerie(selected.getChaveAcesso())));
        binding.txtNomeAddProduto.setText(selected.getNomeApropriado());
        binding.txtOnuAddProduto.setText(selected.getNumeroOnu());
        binding.txtClasseAddProduto.setText(selected.getClasseRisco());
        binding.txtGrupoAddProduto.setText(selected.getGrupoEmbalagem());
        binding.txtQuantidadeAddProduto.setText(selected.getQuantidadeTotal());

    }

    private void cfgView() {

        // A DTO without an access key is a new product, so the user must pick its document from a
        // spinner; an existing product keeps its document and only shows it as text.
        if (selected.getChaveAcesso() == null) {
            List<String> spDocumentos = new ArrayList<>();
            for (String d : documentos) {
                // Labels are added in the same order as documentos, so the spinner position maps
                // back to the same access key.
                spDocumentos.add(String.format("CTe: %s / Série: %s", Util.obterNrDoc(d), Util.obterDocSerie(d)));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_selectable_list_item, spDocumentos);
            binding.spnDocserieProduto.setAdapter(adapter);
            binding.spnDocserieProduto.setVisibility(View.VISIBLE);
            binding.txtDocserieAddProduto.setVisibility(View.GONE);
        } else {
            binding.spnDocserieProduto.setVisibility(View.GONE);
            binding.txtDocserieAddProduto.setVisibility(View.VISIBLE);
        }

        binding.spnDocserieProduto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the access key of the chosen document directly in the DTO.
                selected.setChaveAcesso(documentos.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.binding.btnConfirmarAddProduto.setOnClickListener(v -> {
            hideKeyboard();
            // Form values are copied into the DTO first because validateFields checks the DTO, not
            // the text fields; when validation fails, the screen stays open with the error shown.
            this.putFields();
            if (this.validateFields()) {
                Intent intent = new Intent();
                intent.putExtra("produtoPerigoso", selected);
                intent.putExtra("pos", pos);
                setResult(RESULT_OK, intent);
                finish();
            }
            hideKeyboard();
        });

        this.binding.btnCancelarAddProduto.setOnClickListener(v -> {
            hideKeyboard();
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    private boolean validateFields() {
        // Only the ONU number and the total quantity are required; checks stop at the first blank
        // one (null, empty or whitespace), so one error shows at a time.
        if (selected.getNumeroOnu() == null || selected.getNumeroOnu().trim().isEmpty()) {
            binding.txtOnuAddProduto.setError("O número da ONU não foi informado");
            return false;
        }

        if (selected.getQuantidadeTotal() == null || selected.getQuantidadeTotal().trim().isEmpty()) {
            binding.txtQuantidadeAddProduto.setError("A quantidade total não foi informada");
            return false;
        }

        return true;
    }

    private void putFields() {
        // Overwrites every editable field of the DTO, including those left blank, with the text
        // returned by Util.getStringValue.
        selected.setNomeApropriado(Util.getStringValue(binding.txtNomeAddProduto.getText()));
        selected.setNumeroOnu(Util.getStringValue(binding.txtOnuAddProduto.getText()));
        selected.setClasseRisco(Util.getStringValue(binding.txtClasseAddProduto.getText()));
        selected.setGrupoEmbalagem(Util.getStringValue(binding.txtGrupoAddProduto.getText()));
        selected.setQuantidadeTotal(Util.getStringValue(binding.txtQuantidadeAddProduto.getText()));
    }
}
