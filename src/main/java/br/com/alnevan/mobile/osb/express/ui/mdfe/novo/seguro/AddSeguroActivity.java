/*
 * Lets the user create or edit one Mdfe.Seguro and return it to the calling screen as an activity
 * result. onCreate seeds the view model from the intent extras. cfgView then wires the spinners,
 * the averbação list and the buttons to the view model's LiveData, and populateView copies the
 * stored values into the widgets. Loading the seguradoras fills the seguradora spinner, and
 * picking one fills the apólice spinner; each step preselects the entry that matches the stored
 * Seguro. On confirm, putFields copies the widget state into the Seguro and validateFields checks
 * it, and the Seguro is returned with its position only when it passes.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.enumerated.ResponsavelSeguro;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.data.model.RetListaSeguradora;
import br.com.alnevan.mobile.osb.express.databinding.ActivityAddSeguroBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Extras read: "cnpjEmitente", "pos" and, when editing, a serializable "seguradora"; the result
 * carries "seguradora" and "pos" back.
 */
public class AddSeguroActivity extends BaseActivity {

    private AddSeguroViewModel model;
    private ActivityAddSeguroBinding binding;
    private AverbacaoSeguroAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model outlives configuration changes, so the Seguro being edited survives a
        // rotation.
        model = ViewModelProviders.of(this).get(AddSeguroViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_seguro);
        binding.setLifecycleOwner(this);

        Bundle bd = getIntent().getExtras();
        // listarSeguradoras sends this value, so it must be set before cfgView starts the request.
        model.setCnpjEmitente(bd.getString("cnpjEmitente"));
        // Defaults to -1 when absent; -1 means a new entry and 0 or more an existing one, and the
        // value is echoed back unchanged in the result.
        model.setPos(bd.getInt("pos", -1));

        // Only a fresh view model is seeded, so edits already held after a recreation are not
        // overwritten by the extras.
        if (model.getSelected() == null) {
            if (model.getPos() >= 0) {
                Mdfe.Seguro s = (Mdfe.Seguro) bd.getSerializable("seguradora");
                model.setSelected(s);
            } else {
                model.setSelected(new Mdfe.Seguro());
            }
        }

        cfgView();
        populateView();
    }

    /**
     * Constants come in declaration order, so a spinner index equals the ordinal, which
     * populateView and putFields both rely on.
     */
    private List<String> getResponsavelSeguro() {
        List<String> list = new ArrayList<>();
        ResponsavelSeguro[] values = ResponsavelSeguro.values();
        for (ResponsavelSeguro responsavel : values) {
            list.add(responsavel.toString());
        }
        return list;
    }

    private void cfgView() {
        //Responsavel Seguro
        binding.spnResponsavelSeguro.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResponsavelSeguro()));

        binding.spnSeguradora.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also fires after the programmatic setSelection below, so restoring a stored
                // seguradora loads its apólices as well.
                model.mUpdateApolices.setValue(new ArrayList<>(model.getSeguradora(position).getApolices()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The adapter gets its own empty list, and the callback removes the same index from the
        // Seguro's list, so the two lists stay aligned.
        adapter = new AverbacaoSeguroAdapter(new ArrayList<>(), position ->
                model.getSelected().getNrAverbacao().remove(position));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvAverbacao.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = binding.rvAverbacao.getContext().getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(drawable);

        binding.rvAverbacao.setLayoutManager(mLayoutManager);
        binding.rvAverbacao.addItemDecoration(dividerItemDecoration);
        binding.rvAverbacao.setHasFixedSize(true);
        binding.rvAverbacao.setAdapter(adapter);


        model.mShowMessage.observe(this, this::showSnackBar);
        model.mShowDialog.observe(this, this::showDialog);
        model.mHideDialog.observe(this, value -> hideDialog());

        // Names are added in list order, so a spinner index maps back through getSeguradora; sel
        // is the index of the CNPJ match, e.g. a match on the third entry gives sel = 2, and with
        // no match the spinner keeps its first item.
        model.mUpdateSeguradoras.observe(this, list -> {
            List<String> s = new ArrayList<>();
            int sel = -1;
            for (RetListaSeguradora.Seguradora sg : list) {
                if (sg.getCnpj() != null && sg.getCnpj().equals(model.getSelected().getCnpjSeguradora()))
                    sel = s.size();
                s.add(sg.getRazaoSocial());
            }
            binding.spnSeguradora.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, s));
            if (sel >= 0)
                binding.spnSeguradora.setSelection(sel);
        });

        // The first apólice whose text equals the stored numeroApolice is selected; otherwise the
        // spinner keeps its first item.
        model.mUpdateApolices.observe(this, list -> {
            binding.spnApolice.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list));
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(list.get(i)).equals(model.getSelected().getNumeroApolice())) {
                    binding.spnApolice.setSelection(i);
                    break;
                }
            }
        });

        model.mUpdateAverbacoes.observe(this, list -> adapter.updateItems(list));

        // Started after every observer is attached, so the result reaches the seguradora spinner.
        model.listarSeguradoras();

        binding.btnConfirmarAddseguro.setOnClickListener(v -> {
            hideKeyboard();
            // Must run before validateFields, because validation reads the Seguro rather than the
            // widgets; on failure the Seguro keeps the copied values.
            putFields();
            if (validateFields()) {
                Intent i = new Intent();
                i.putExtra("seguradora", model.getSelected());
                i.putExtra("pos", model.getPos());
                setResult(Activity.RESULT_OK, i);
                finish();
            }
            hideKeyboard();
        });

        binding.btnCancelarAddseguro.setOnClickListener(v -> {
            hideKeyboard();
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        binding.btnAddAverbacao.setOnClickListener(v -> {
            // Inflated on each click, so every dialog starts with an empty field.
            View dialog = getLayoutInflater().inflate(R.layout.dialog_add_averbacao, null);
            EditText nr = dialog.findViewById(R.id.txt_nr_add_averbacao);
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("Adicionar");
            b.setView(dialog);
            b.setPositiveButton("Confirmar",
                    (dialog1, which) -> model.addAverbacao(nr.getText().toString()));
            b.setNegativeButton("Cancelar", null);
            b.show();
        });
    }

    private void populateView() {
        // A new Seguro has no responsavel, so the spinner stays on its first item.
        if (model.getSelected().getResponsavel() != null)
            binding.spnResponsavelSeguro.setSelection(model.getSelected().getResponsavel().ordinal());
        // Copies the Seguro's numbers into the adapter's own list.
        adapter.updateItems(model.getSelected().getNrAverbacao());
    }

    private void putFields() {
        // The spinner index is turned back into the constant, since the spinner was built from
        // values() in the same order.
        model.getSelected().setResponsavel(ResponsavelSeguro.values()[binding.spnResponsavelSeguro.getSelectedItemPosition()]);
        // Null when nothing is loaded or selected; the Seguro then keeps its previous CNPJ and
        // name.
        RetListaSeguradora.Seguradora s = model.getSeguradora(binding.spnSeguradora.getSelectedItemPosition());
        if (s != null) {
            model.getSelected().setCnpjSeguradora(s.getCnpj());
            model.getSelected().setNomeSeguradora(s.getRazaoSocial());
        }
        // An empty apólice spinner yields null, which makes validation fail.
        Object apolice = binding.spnApolice.getSelectedItem();
        model.getSelected().setNumeroApolice(apolice != null ? apolice.toString() : null);
    }


    /**
     * Checks run in order and stop at the first failure, e.g. with no seguradora and no averbação,
     * only the seguradora message shows.
     */
    private boolean validateFields() {

        if (model.getSelected().getCnpjSeguradora() == null || model.getSelected().getCnpjSeguradora().isEmpty()) {
            model.mShowMessage.setValue("A seguradora não foi informada");
            return false;
        }

        if (model.getSelected().getNumeroApolice() == null || model.getSelected().getNumeroApolice().isEmpty()) {
            model.mShowMessage.setValue("A apólice não foi informada");
            return false;
        }

        if (model.getSelected().getNrAverbacao().isEmpty()) {
            model.mShowMessage.setValue("É necessário informar ao menos um número de averbação");
            return false;
        }
        return true;
    }
}
