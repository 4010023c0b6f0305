/*
 * Screen for choosing where and when a manifest is closed. It reads a serialized list of
 * municipalities from the "municipios" extra and shows them as a single-choice list, with a date
 * that defaults to now and can be changed through a date picker. Confirming needs a selected
 * municipality and returns RESULT_OK with the date in milliseconds under "data" and the IBGE code
 * as a string under "ibge". The caller must start it with that extra, because a missing extras
 * bundle or list makes onCreate throw.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.ActivityMunicipioEncerramentoBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.TextFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MunicipioEncerramentoActivity extends BaseActivity {
    private ActivityMunicipioEncerramentoBinding binding;
    private ArrayAdapter<Mdfe.Municipio> adapter;
    private Mdfe.Municipio municipioSelecionado;
    private Calendar dataEncerramento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_municipio_encerramento);
        binding.setLifecycleOwner(this);
        // Must come before the addAll below, because cfgView creates the adapter.
        cfgView();

        Bundle bundle = this.getIntent().getExtras();
        // Unchecked cast: the extra must hold a List of Mdfe.Municipio, and each item shows in the
        // list through its toString.
        adapter.addAll((List<Mdfe.Municipio>)bundle.getSerializable("municipios"));
    }

    private void cfgView() {
        binding.tbMunicipioEncerramento.setTitle("Encerrar");
        setSupportActionBar(binding.tbMunicipioEncerramento);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Backed by a new ArrayList so that addAll can grow it, since a fixed-size list would
        // reject additions.
        adapter = new ArrayAdapter<Mdfe.Municipio>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<Mdfe.Municipio>());
        binding.lstMunicipioEncerramento.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        binding.lstMunicipioEncerramento.setAdapter(adapter);
        // The selection lives only in this field; tapping a row replaces it, and nothing clears it
        // again.
        binding.lstMunicipioEncerramento.setOnItemClickListener((parent, view, position, id) -> municipioSelecionado = adapter.getItem(position));

        // Starts at the current moment, and the picker changes only year, month and day, so the
        // returned millis keep the time of day at which the screen opened.
        dataEncerramento = Calendar.getInstance();
        binding.txtDataEncerramento.setText(TextFormat.formataDataHora(dataEncerramento, "dd/MM/yyyy"));
        // The picker gives a 0-based month, the same scale as Calendar.MONTH, so it is stored
        // unchanged; picking 15 March sets MONTH to 2.
        DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
            dataEncerramento.set(Calendar.YEAR, year);
            dataEncerramento.set(Calendar.MONTH, month);
            dataEncerramento.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            binding.txtDataEncerramento.setText(TextFormat.formataDataHora(dataEncerramento, "dd/MM/yyyy"));
        };

        // The picker always opens on today, even after another date has been chosen.
        binding.btnDataEncerramento.setOnClickListener(view -> new DatePickerDialog(this, dateListener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show());

        binding.btnConfirmarEncerramento.setOnClickListener(view -> {
            if (municipioSelecionado == null)
                showSnackBar("O município de encerramento não foi selecionado");
            else if (binding.txtDataEncerramento.getText() == null || binding.txtDataEncerramento.getText().toString().isEmpty())
                showSnackBar("A data de encerramento não foi informada");
            else {
                Intent data = new Intent();
                // The date goes back as epoch milliseconds, and the caller has to build a Date
                // from it.
                data.putExtra("data", dataEncerramento.getTimeInMillis());
                // The IBGE code is an int in Municipio but is sent as its decimal string.
                data.putExtra("ibge", Integer.toString(municipioSelecionado.getNrIbge()));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
