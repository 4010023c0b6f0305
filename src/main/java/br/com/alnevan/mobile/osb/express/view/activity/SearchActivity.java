/*
 * Filter screen where the user picks a company and a date range, returned to the caller as result
 * code 1 with extras "mCnpjEmitente", "mDtInicio" and "mDtFinal". Companies arrive asynchronously
 * from CentralPresenter into a spinner, which preselects the company whose tax number matches an
 * incoming "mCnpjEmitente" extra. The date list shows the PeriodoDias values. A preset counts back
 * from today, while OUTRA_DATA reveals two date pickers whose chosen days become 00:00:00 and
 * 23:59:59. The outraData flag, set by list taps, decides which path the filter button follows.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.enumerated.PeriodoDias;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.tb_Search)
    Toolbar tb_Search;
    @BindView(R.id.btn_filtrar)
    Button btn_filtrar;
    @BindView(R.id.listaDatas)
    ListView listaDatas;
    @BindView(R.id.sp_Empresa)
    Spinner mSpinner;
    @BindView(R.id.txtDtInicio)
    TextView txtDtInicio;
    @BindView(R.id.edtDtInicio)
    EditText edtDtInicio;
    @BindView(R.id.btnDtInicio)
    ImageButton btnDtInicio;
    @BindView(R.id.txtDtFinal)
    TextView txtDtFinal;
    @BindView(R.id.edtDtFinal)
    EditText edtDtFinal;
    @BindView(R.id.btnDtFinal)
    ImageButton btnDtFinal;

    /**
     * Range bounds as "yyyy-MM-dd HH:mm:ss" strings, placed in the result intent.
     */
    private String dataFinal;
    private String dataInicio;
    /**
     * Set by the date pickers in the custom path, or by obterDataInicio and obterDataFinal in the
     * preset path.
     */
    private Calendar dataPickerInicio;
    private Calendar dataPickerFinal;
    /**
     * True while OUTRA_DATA is the tapped item. It starts false, which matches HOJE being checked
     * by default.
     */
    private boolean outraData;
    /**
     * Kept as a field so the asynchronous onNext callback can fill the adapter the spinner already
     * uses.
     */
    private ArrayAdapter<RetListCompany.Company> empresaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        ButterKnife.bind(this);

        tb_Search.setTitle("Filtro");

        setSupportActionBar(tb_Search);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        configListener();
        configData();
        obterEmpresa();
    }

    private void configListener() {
        btn_filtrar.setOnClickListener(v -> {

            /*Enviar para central CNPJ emitente*/
            Intent intent = new Intent();
            // Null while the company list is empty, either not loaded yet or failed. In that case
            // the screen stays open with a snackbar.
            RetListCompany.Company empresa = (RetListCompany.Company) mSpinner.getSelectedItem();
            if (empresa == null) {
                Snackbar.make(mSpinner, "Selecione uma empresa", Snackbar.LENGTH_LONG).show();
                return;
            }
            intent.putExtra("mCnpjEmitente", empresa.getFederalTaxNumber());

            if (!outraData) {
                obterDataInicio();
                obterDataFinal();

                intent.putExtra("mDtInicio", dataInicio);
                intent.putExtra("mDtFinal", dataFinal);

                // Uses the literal result code 1 rather than RESULT_OK, so the caller must test
                // for 1.
                setResult(1, intent);
                finish();
            } else {
                // validOutraData only checks that both text fields are non-empty. The bounds below
                // come from the Calendars set by the pickers.
                if (validOutraData()) {
                    // Widens the chosen days to whole days, so the final day is included. For
                    // example, picking day 10 and day 12 yields day 10 00:00:00 through day 12
                    // 23:59:59. Milliseconds are left as they are, but the format drops them.
                    dataPickerInicio.set(Calendar.HOUR_OF_DAY, 0);
                    dataPickerInicio.set(Calendar.MINUTE, 0);
                    dataPickerInicio.set(Calendar.SECOND, 0);

                    dataPickerFinal.set(Calendar.HOUR_OF_DAY, 23);
                    dataPickerFinal.set(Calendar.MINUTE, 59);
                    dataPickerFinal.set(Calendar.SECOND, 59);

                    dataInicio = Util.formatarData(dataPickerInicio.getTime(), "yyyy-MM-dd HH:mm:ss");
                    dataFinal = Util.formatarData(dataPickerFinal.getTime(), "yyyy-MM-dd HH:mm:ss");

                    intent.putExtra("mDtInicio", dataInicio);
                    intent.putExtra("mDtFinal", dataFinal);

                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void configData() {
        // The list rows follow the declaration order of PeriodoDias.values(), and the checked
        // layout shows the single selection.
        ArrayAdapter<PeriodoDias> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, PeriodoDias.values());

        listaDatas.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listaDatas.setAdapter(adapter);
        // HOJE is checked up front, so getCheckedItemPosition already has a value if the user
        // filters without tapping the list.
        listaDatas.setItemChecked(adapter.getPosition(PeriodoDias.HOJE), true);

        listaDatas.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.getItem(position) == PeriodoDias.OUTRA_DATA) {
                outraData = true;

                txtDtInicio.setVisibility(View.VISIBLE);
                edtDtInicio.setVisibility(View.VISIBLE);
                btnDtInicio.setVisibility(View.VISIBLE);

                txtDtFinal.setVisibility(View.VISIBLE);
                edtDtFinal.setVisibility(View.VISIBLE);
                btnDtFinal.setVisibility(View.VISIBLE);
            } else {
                outraData = false;

                // INVISIBLE rather than GONE, so the hidden date fields keep their space and the
                // layout does not shift.
                txtDtInicio.setVisibility(View.INVISIBLE);
                edtDtInicio.setVisibility(View.INVISIBLE);
                btnDtInicio.setVisibility(View.INVISIBLE);

                txtDtFinal.setVisibility(View.INVISIBLE);
                edtDtFinal.setVisibility(View.INVISIBLE);
                btnDtFinal.setVisibility(View.INVISIBLE);
            }
        });
        datePicker();
    }

    private void datePicker() {
        // Starts from the current moment and replaces only year, month and day, so the shown text
        // carries the current time of day. The filter path overwrites that time later. month is
        // zero-based, as both DatePickerDialog and Calendar.MONTH use it.
        DatePickerDialog.OnDateSetListener mDataInicio = (view, year, month, dayOfMonth) -> {
            dataPickerInicio = Calendar.getInstance();
            dataPickerInicio.set(Calendar.YEAR, year);
            dataPickerInicio.set(Calendar.MONTH, month);
            dataPickerInicio.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            edtDtInicio.setText(TextFormat.formataDataHora(dataPickerInicio, "dd/MM/yyyy HH:mm:ss"));
        };

        // The dialog always opens on today, not on the date picked before.
        btnDtInicio.setOnClickListener(v -> new DatePickerDialog(SearchActivity.this, mDataInicio,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show());

        DatePickerDialog.OnDateSetListener mDataFinal = (view, year, month, dayOfMonth) -> {
            dataPickerFinal = Calendar.getInstance();
            dataPickerFinal.set(Calendar.YEAR, year);
            dataPickerFinal.set(Calendar.MONTH, month);
            dataPickerFinal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            edtDtFinal.setText(TextFormat.formataDataHora(dataPickerFinal, "dd/MM/yyyy HH:mm:ss"));
        };

        btnDtFinal.setOnClickListener(v -> new DatePickerDialog(SearchActivity.this, mDataFinal,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show());
    }

    private void obterEmpresa() {
        // An empty adapter is attached first, so the spinner is usable and returns null selection
        // until the response arrives.
        empresaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        empresaAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        mSpinner.setAdapter(empresaAdapter);

        CentralPresenter centralPresenter = new CentralPresenter(this);

        centralPresenter.listarEmpresa(new Observer<RetListCompany>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RetListCompany retListCompany) {
                // Only a SUCESSO status fills the spinner. Any other status leaves it empty.
                if (retListCompany.getStatus() == StatusCentral.SUCESSO) {
                    empresaAdapter.addAll(retListCompany.getCompanies());
                    empresaAdapter.notifyDataSetChanged();

                    if (getIntent().getExtras() != null) {
                        String cnpjEmitente = getIntent().getExtras().getString("mCnpjEmitente");
                        if (cnpjEmitente != null && !cnpjEmitente.trim().isEmpty()) {
                            // When the caller passes a non-blank CNPJ, the matching company is
                            // preselected.
                            mSpinner.setSelection(indexOfCompany(empresaAdapter, cnpjEmitente));
                        }
                    } else {
                        Snackbar.make(mSpinner, retListCompany.getMsg(), Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Snackbar.make(mSpinner, "Não foi possível obter a lista de empresas", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Linear scan comparing federalTaxNumber by equals. If nothing matches it returns 0, so the
     * first company is selected. For example, three companies with none matching gives index 0.
     */
    private int indexOfCompany(ArrayAdapter<RetListCompany.Company> adapter, String federalTaxNumber) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            if (adapter.getItem(i).getFederalTaxNumber().equals(federalTaxNumber))
                return i;
        }
        return 0;
    }

    private void obterDataInicio() {
        dataPickerInicio = Calendar.getInstance();
        // Goes back getValue() days from today at the checked preset. If getValue is 7, the start
        // is 7 days before today at 00:00:00.
        dataPickerInicio.add(Calendar.DATE, -((PeriodoDias) listaDatas.getItemAtPosition(listaDatas.getCheckedItemPosition())).getValue());

        dataPickerInicio.set(Calendar.HOUR_OF_DAY, 0);
        dataPickerInicio.set(Calendar.MINUTE, 0);
        dataPickerInicio.set(Calendar.SECOND, 0);

        dataInicio = Util.formatarData(dataPickerInicio.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    private void obterDataFinal() {
        // For presets the end is always today at 23:59:59, whatever the start.
        dataPickerFinal = Calendar.getInstance();

        dataPickerFinal.set(Calendar.HOUR_OF_DAY, 23);
        dataPickerFinal.set(Calendar.MINUTE, 59);
        dataPickerFinal.set(Calendar.SECOND, 59);

        dataFinal = Util.formatarData(dataPickerFinal.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Both fields are checked before returning, so the two error messages can show together.
     */
    private Boolean validOutraData() {
        Boolean valid = true;

        String mDataInicio = edtDtInicio.getText().toString();
        String mDataFinal = edtDtFinal.getText().toString();

        if (mDataInicio.isEmpty()) {
            edtDtInicio.setError("Informe a data de inicio");
            valid = false;
        }

        if (mDataFinal.isEmpty()) {
            edtDtFinal.setError("Informe a data final");
            valid = false;
        }

        return valid;
    }
}
