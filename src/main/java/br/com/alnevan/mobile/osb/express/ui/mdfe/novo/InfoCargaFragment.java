/*
 * Handles the cargo-information step of the MDF-e entry. It edits the load type, predominant
 * product, gross weight and cargo value of the MDF-e selected in the shared NovoMdfeViewModel, and
 * shows its document count. Fields are filled from the model in onResume and written back by
 * putFields before either button leaves the screen. The spinner writes the load type straight into
 * the model on each selection. The advance button fires mShowCiot only when no required value is
 * missing.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.data.enumerated.TipoCarga;
import br.com.alnevan.mobile.osb.express.databinding.FragmentInfoCargaBinding;
import br.com.alnevan.mobile.osb.express.util.MaskMoney;
import br.com.alnevan.mobile.osb.express.util.TextFormat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InfoCargaFragment extends Fragment {

    private FragmentInfoCargaBinding binding;
    private NovoMdfeViewModel model;

    private EditText mValorCarga;
    private EditText mPesoBruto;
    private EditText mProduto;
    private Spinner mTipoCarga;
    private TextView mQtdeDocs;

    public InfoCargaFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoCargaBinding.inflate(getLayoutInflater());
        cfgView();
        return binding.getRoot();
    }

    /**
     * Position 0 holds the "not informed" entry, so enum constant i sits at position i + 1.
     * onItemSelected and populateView both rely on this offset.
     */
    private List<String> getTipoCarga() {
        List<String> itens = new ArrayList<>();
        itens.add("Não informado");
        for (TipoCarga tc : TipoCarga.values()) {
            itens.add(tc.toString());
        }
        return itens;
    }

    private void cfgView() {
        mQtdeDocs = binding.txtQtdeDocMdfe;
        mTipoCarga = binding.spnTipoCarga;
        mProduto = binding.txtProdutoMdfe;
        mPesoBruto = binding.txtPesoBrutoMdfe;
        mValorCarga = binding.txtValorCargaMdfe;

        mTipoCarga.setAdapter(new ArrayAdapter(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, getTipoCarga()));

        mTipoCarga.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 3 maps to TipoCarga.values()[2], while position 0 clears
                // the load type to null.
                if (position != 0)
                    model.getSelected().getModal().getRodoviario().setTipoCarga(TipoCarga.values()[position - 1]);
                else
                    model.getSelected().getModal().getRodoviario().setTipoCarga(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        mValorCarga.addTextChangedListener(new MaskMoney(mValorCarga));

        binding.btnAvancaInfoCarga.setOnClickListener(v -> {
            // Values are saved before checking, so the model keeps what was typed even when the
            // check fails.
            putFields();
            // validateFields returns true when something is missing, and in that case the step
            // does not advance.
            if (validateFields())
                return;

            model.mShowCiot.call();
        });

        // What was typed goes into the MDF-e first: onResume fills the fields from it on return.
        binding.btnProdutoPerigoso.setOnClickListener(v -> {
            putFields();
            model.mShowProdutoPerigoso.call();
        });
    }

    private void populateView() {
        // With 3 documents this shows "3 CTe(s)".
        mQtdeDocs.setText(String.format("%d CTe(s)", model.getSelected().getTotalDocumentos()));

        // Inverse of the spinner mapping: a constant with ordinal 2 selects position 3, and a null
        // load type selects position 0.
        mTipoCarga.setSelection(model.getSelected().getModal().getRodoviario().getTipoCarga() != null ?
                model.getSelected().getModal().getRodoviario().getTipoCarga().ordinal() + 1 : 0);

        mProduto.setText(model.getSelected().getModal().getRodoviario().getProduto());

        // Gross weight is shown with three decimals, and cargo value with two; a value left empty
        // (null) stays empty.
        mPesoBruto.setText(model.getSelected().getTotais().getPesoBruto() == null ? "" : TextFormat.formataMoeda(
                BigDecimal.valueOf(model.getSelected().getTotais().getPesoBruto().doubleValue()),
                "#,##0.000"));

        mValorCarga.setText(model.getSelected().getTotais().getValorCarga() == null ? "" : TextFormat.formataMoeda(
                BigDecimal.valueOf(model.getSelected().getTotais().getValorCarga().doubleValue()),
                "#,##0.00"));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on returning from the dangerous-products screen, which is why the typed values
        // are saved before leaving.
        populateView();
    }

    /**
     * Converts displayed numbers such as "1.234,56" into "1234.56" before parsing. Empty text is
     * stored as null, which validateFields reports.
     */
    private void putFields() {
        model.getSelected().getModal().getRodoviario().setProduto(mProduto.getText().toString());
        model.getSelected().getTotais().setPesoBruto(mPesoBruto.getText().toString().trim().isEmpty() ? null : Double.parseDouble(mPesoBruto.getText().toString()
                .replaceAll("\\.","")
                .replaceAll("\\,", ".")));
        model.getSelected().getTotais().setValorCarga(mValorCarga.getText().toString().trim().isEmpty() ? null : Double.parseDouble(mValorCarga.getText().toString()
                .replaceAll("\\.", "")
                .replaceAll("\\,", ".")));
    }

    /**
     * Checks the model's stored values rather than the fields, so putFields must run first. Every
     * missing item is flagged, not just the first: the load type through a message, the other
     * three as field errors. Returns true if at least one is missing.
     */
    private boolean validateFields() {
        boolean result = false;
        if (model.getSelected().getModal().getRodoviario().getTipoCarga() == null) {
            model.mShowMessage.setValue("O tipo de carga não foi informado");
            result = true;
        }
        if (model.getSelected().getModal().getRodoviario().getProduto() == null ||
                model.getSelected().getModal().getRodoviario().getProduto().trim().isEmpty()) {
            mProduto.setError("O produto predominante não foi informado");
            result = true;
        }
        if (model.getSelected().getTotais().getPesoBruto() == null) {
            mPesoBruto.setError("O peso bruto não foi informado");
            result = true;
        }
        if (model.getSelected().getTotais().getValorCarga() == null) {
            mValorCarga.setError("O valor da carga não foi informado");
            result = true;
        }
        return result;
    }

}
