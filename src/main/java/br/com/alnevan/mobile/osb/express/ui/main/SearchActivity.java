/*
 * Lets the user pick a company and a date range and returns them to the calling screen. onCreate
 * binds the views, then cfgView wires the toolbar, the filter button, a single-choice list of
 * PeriodoDias presets and the two date pickers. obterEmpresa loads companies into the spinner and
 * preselects the one passed in the starting intent. Pressing the filter button puts mCnpjEmitente,
 * mDtInicio and mDtFinal in the result with code 1 and closes. The dates come either from the
 * checked preset or from the two picked days, always as yyyy-MM-dd HH:mm:ss covering whole days.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivitySearchBinding;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;

public class SearchActivity extends AppCompatActivity {

    private ActivitySearchBinding binding;
    private SearchAdapter empresaAdapter;

    /**
     * Shortcuts to binding views, filled by cfgBinding and null until it runs.
     */
    ListView listaDatas;
    Spinner mSpinner;
    TextView txtDtInicio,
            txtDtFinal;
    EditText edtDtInicio,
            edtDtFinal;
    ImageButton btnDtInicio,
            btnDtFinal;

    /**
     * The date pickers set these in custom mode, and obterDataInicio and obterDataFinal set them
     * in preset mode; their time of day is fixed only when the filter is confirmed.
     */
    private Calendar dataPickerInicio;
    private Calendar dataPickerFinal;
    /**
     * True while OUTRA_DATA is the checked period; it starts false to match HOJE, which cfgView
     * checks first.
     */
    private boolean outraData;
    private String dataInicio,
            dataFinal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setLifecycleOwner(this);


        // cfgBinding must run first, because cfgView and obterEmpresa use the view fields it
        // fills.
        cfgBinding();
        cfgView();
        obterEmpresa();
    }

    private void cfgBinding() {
        listaDatas = binding.listaDatas;
        mSpinner = binding.spEmpresa;
        txtDtInicio = binding.txtDtInicio;
        edtDtInicio = binding.edtDtInicio;
        btnDtInicio = binding.btnDtInicio;
        txtDtFinal = binding.txtDtFinal;
        edtDtFinal = binding.edtDtFinal;
        btnDtFinal = binding.btnDtFinal;
    }

    private void cfgView() {
        binding.tbSearch.setTitle("Filtro");
        setSupportActionBar(binding.tbSearch);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnFiltrar.setOnClickListener(v -> {
            Intent data = new Intent();

            // Reads the company selected in the spinner as a Company. Without one, the screen stays open.
            RetListCompany.Company empresa = (RetListCompany.Company) mSpinner.getSelectedItem();
            if (empresa == null) {
                Toast.makeText(this, "Nenhuma empresa disponível", Toast.LENGTH_SHORT).show();
                return;
            }
            data.putExtra("mCnpjEmitente", empresa.getFederalTaxNumber());

            // Preset branch: the range is computed from the checked PeriodoDias, so no field
            // validation is needed.
            if (!outraData) {

                obterDataInicio();

                obterDataFinal();

                data.putExtra("mDtInicio", dataInicio);
                data.putExtra("mDtFinal", dataFinal);

                // The caller has to check for result code 1, not RESULT_OK.
                setResult(1, data);

                finish();

            } else {

                // If either field is empty, the errors are shown and the screen stays open.
                if (validOutraData()) {

                    // The picked days keep the time of day at which they were picked, so the start
                    // moves to midnight and the end to 23:59:59 to cover both days whole.
                    dataPickerInicio.set(Calendar.HOUR_OF_DAY, 0);
                    dataPickerInicio.set(Calendar.MINUTE, 0);
                    dataPickerInicio.set(Calendar.SECOND, 0);

                    dataPickerFinal.set(Calendar.HOUR_OF_DAY, 23);
                    dataPickerFinal.set(Calendar.MINUTE, 59);
                    dataPickerFinal.set(Calendar.SECOND, 59);

                    dataInicio = Util.formatarData(dataPickerInicio.getTime(), "yyyy-MM-dd HH:mm:ss");
                    dataFinal = Util.formatarData(dataPickerFinal.getTime(), "yyyy-MM-dd HH:mm:ss");

                    data.putExtra("mDtInicio", dataInicio);
                    data.putExtra("mDtFinal", dataFinal);

                    setResult(1, data);

                    finish();
                }

            }
        });


        ArrayAdapter<PeriodoDias> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, PeriodoDias.values());
        listaDatas.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listaDatas.setAdapter(adapter);
        // Checking HOJE at the start gives obterDataInicio a checked item even if the user never
        // taps the list.
        listaDatas.setItemChecked(adapter.getPosition(PeriodoDias.HOJE),true);

        listaDatas.setOnItemClickListener((adapterView, view, i, l) -> {

            // Only OUTRA_DATA shows the six custom-range views; any other choice hides them and
            // returns to preset mode.
            if (adapter.getItem(i) == PeriodoDias.OUTRA_DATA) {
                outraData = true;
                txtDtInicio.setVisibility(View.VISIBLE);
                edtDtInicio.setVisibility(View.VISIBLE);
                btnDtInicio.setVisibility(View.VISIBLE);

                txtDtFinal.setVisibility(View.VISIBLE);
                edtDtFinal.setVisibility(View.VISIBLE);
                btnDtFinal.setVisibility(View.VISIBLE);
            } else {
                outraData = false;
                txtDtInicio.setVisibility(View.GONE);
                edtDtInicio.setVisibility(View.GONE);
                btnDtInicio.setVisibility(View.GONE);

                txtDtFinal.setVisibility(View.GONE);
                edtDtFinal.setVisibility(View.GONE);
                btnDtFinal.setVisibility(View.GONE);
            }

        });

        datePicker();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaves without setting a result, so the caller sees RESULT_CANCELED.
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void datePicker() {
        DatePickerDialog.OnDateSetListener dataInicioListener = ((view, year, month, dayOfMonth) -> {
            dataPickerInicio = Calendar.getInstance();
            dataPickerInicio.set(Calendar.YEAR, year);
            dataPickerInicio.set(Calendar.MONTH, month);
            dataPickerInicio.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Calendar.getInstance keeps the current time of day, so the field shows that time
            // beside the picked day, though confirming later replaces it.
            edtDtInicio.setText(TextFormat.formataDataHora(dataPickerInicio, "dd/MM/yyyy HH:mm:ss"));
        });

        btnDtInicio.setOnClickListener(v -> {
            // Each dialog opens on today, not on the day last picked.
            DatePickerDialog dataPicker = new DatePickerDialog(this, dataInicioListener,
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            );

            dataPicker.show();
        });

        DatePickerDialog.OnDateSetListener dataFinalListener = ((view, year, month, dayOfMonth) -> {
            dataPickerFinal = Calendar.getInstance();
            dataPickerFinal.set(Calendar.YEAR, year);
            dataPickerFinal.set(Calendar.MONTH, month);
            dataPickerFinal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            edtDtFinal.setText(TextFormat.formataDataHora(dataPickerFinal, "dd/MM/yyyy HH:mm:ss"));
        });

        btnDtFinal.setOnClickListener(v -> {
            DatePickerDialog dataPicker = new DatePickerDialog(this, dataFinalListener,
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            );

            dataPicker.show();
        });

    }

    private void obterEmpresa() {
        // The spinner gets an empty adapter at once, so it works before the company list arrives.
        empresaAdapter = new SearchAdapter(this, new ArrayList<>());

        mSpinner.setAdapter(empresaAdapter);

        new CentralPresenter(this)
                .listarEmpresa(new Observer<RetListCompany>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RetListCompany com) {

                        // Any other status adds nothing and shows no message, which leaves the
                        // spinner empty; the filter button then shows its no-company toast.
                        if (com.getStatus() == StatusCentral.SUCESSO) {

                            empresaAdapter.addAll(com.getCompanies());

                            empresaAdapter.notifyDataSetChanged();

                            // Preselects the company whose tax number came in the extra
                            // mCnpjEmitente; a blank or missing value keeps the first company
                            // selected.
                            if (getIntent().getExtras() != null) {
                                String mCNPJ = getIntent().getExtras().getString("mCnpjEmitente");

                                if (mCNPJ != null && !mCNPJ.trim().isEmpty()) {
                                    mSpinner.setSelection(indexOfCompany(empresaAdapter, mCNPJ));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(SearchActivity.this, "Não foi possível obter a lista de empresas", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the first position whose tax number equals mCNPJ exactly, or 0 when none does; with
     * companies A, B, C and mCNPJ matching B, the result is 1.
     */
    private int indexOfCompany(ArrayAdapter<RetListCompany.Company> adapter, String mCNPJ) {
        int index = 0, count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            RetListCompany.Company company = adapter.getItem(i);

            if (company.getFederalTaxNumber().equals(mCNPJ)) {
                index = i;
                break;
            }
        }

        return index;
    }

    private void obterDataInicio() {

        dataPickerInicio = Calendar.getInstance();

        // Reads the enum from the checked row, which exists because HOJE is checked at setup and
        // single-choice mode keeps one row checked.
        PeriodoDias periodoDias =
                (PeriodoDias) listaDatas.getItemAtPosition(listaDatas.getCheckedItemPosition());

        // Goes back getValue days from now, then sets midnight: a value of 7 starts the range
        // seven days before today at 00:00:00, and 0 would give today at 00:00:00.
        dataPickerInicio.add(Calendar.DAY_OF_MONTH,
                -periodoDias.getValue()
        );

        dataPickerInicio.set(Calendar.HOUR_OF_DAY, 0);
        dataPickerInicio.set(Calendar.MINUTE, 0);
        dataPickerInicio.set(Calendar.SECOND, 0);

        dataInicio = Util.formatarData(dataPickerInicio.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    private void obterDataFinal() {
        // The end is always today at 23:59:59, whatever preset is checked.
        dataPickerFinal = Calendar.getInstance();
        dataPickerFinal.set(Calendar.HOUR_OF_DAY, 23);
        dataPickerFinal.set(Calendar.MINUTE, 59);
        dataPickerFinal.set(Calendar.SECOND, 59);
        dataFinal = Util.formatarData(dataPickerFinal.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Checks only that both fields hold text, testing both so both errors can show at once; the
     * order of the two dates is not compared.
     */
    private Boolean validOutraData() {
        Boolean onValid = true;

        if (edtDtInicio.getText().toString().isEmpty()) {
            edtDtInicio.setError("Informe a data de inicio");
            onValid = false;
        }

        if (edtDtFinal.getText().toString().isEmpty()) {
            edtDtFinal.setError("Informe a data final");
            onValid = false;
        }

        return onValid;
    }

}
