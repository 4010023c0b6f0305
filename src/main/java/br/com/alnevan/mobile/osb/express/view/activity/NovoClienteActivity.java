/*
 * Shows a form to create or edit a customer record and sends it to the server. onCreate binds the
 * views, builds both presenters and picks the mode from the launching intent's extras: with no
 * "objCliente" value the screen creates a record, and with one it fills the form through loadData
 * and updates. Typing an 8-character CEP starts an address lookup that fills and locks the street,
 * district, city and state fields. Saving, from the button or the menu item, runs isValid, builds
 * a Cliente with bindingObject and calls create or update on CtePresenter. On a 200 response it
 * finishes with the cleaned CPF/CNPJ as result data.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetCep;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.enumerated.TipoSegmento;
import br.com.alnevan.mobile.osb.express.presenter.CityStatePresenter;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.util.MaskCpfCnpj;
import br.com.alnevan.mobile.osb.express.util.MaskTelefone;
import br.com.alnevan.mobile.osb.express.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;

import retrofit2.Response;

public class NovoClienteActivity extends AppCompatActivity {

    @BindView(R.id.tbNovoCliente)
    Toolbar mToolbar;

    @BindView(R.id.switchInativo)
    Switch mInativo;

    @BindView(R.id.txtSituacao)
    TextView mTxtSituacao;

    @BindView(R.id.edtCpfCNPJ)
    EditText mCnpjCpf;

    @BindView(R.id.edtRazaoSocial)
    EditText mRazaoSocial;

    @BindView(R.id.edtFantasia)
    EditText mNomeFantasia;

    @BindView(R.id.edtInscricaoEstadual)
    EditText mInscricaoEstadual;

    @BindView(R.id.spTipoSegmento)
    Spinner mTipoSegmento;

    @BindView(R.id.edtCep)
    EditText mCep;

    @BindView(R.id.edtLogradouro)
    EditText mLogradouro;

    @BindView(R.id.edtNr)
    EditText mNr;

    @BindView(R.id.edtComplemento)
    EditText mComplemento;

    @BindView(R.id.edtBairro)
    EditText mBairro;

    @BindView(R.id.edtMunicipio)
    EditText mMunicipio;

    @BindView(R.id.edtUf)
    EditText mUF;

    @BindView(R.id.edtEmail)
    EditText mEmail;

    @BindView(R.id.edtTelefone)
    EditText mTelefone;

    @BindView(R.id.btnSalvarCliente)
    Button mCadastrar;

    /**
     * Set in onCreate and read only by createOrUpdate to choose criarCliente or atualizarCliente;
     * it is true when there are no extras or no "objCliente" extra.
     */
    private Boolean isNewObject = false;
    /**
     * Read from the "codigoCliente" extra, where Bundle.getInt gives 0 if the key is absent, and
     * returned as the result code when a save succeeds.
     */
    private int codigoCliente;

    private CtePresenter service;

    /**
     * Runs the CEP address lookup started by the CEP field's text watcher.
     */
    CityStatePresenter serviceEndereco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novo_cliente);
        ButterKnife.bind(this);
        setTitle("Dados do Cliente");

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The situation label and inactive switch are hidden here, and nothing in this class shows
        // them again.
        mTxtSituacao.setVisibility(View.INVISIBLE);
        mInativo.setVisibility(View.INVISIBLE);

        service = new CtePresenter(this);
        serviceEndereco = new CityStatePresenter(this);

        // Adapter positions follow TipoSegmento.values(), so a position equals the enum's ordinal;
        // loadData relies on this when it selects the stored segment.
        ArrayAdapter<TipoSegmento> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item, TipoSegmento.values());
        mTipoSegmento.setAdapter(dataAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable obj = bundle.getSerializable("objCliente");
            codigoCliente = bundle.getInt("codigoCliente");
            if (obj == null) {
                isNewObject = true;
            } else {
                isNewObject = false;
                loadData((RetConsultaCliente) obj);
            }
        } else
            isNewObject = true;

        // Listeners are attached after loadData, so filling the form for an edit does not fire the
        // CEP watcher or the mask watchers for the stored values.
        cfgListener();
    }

    private void cfgListener() {

        final NovoClienteActivity activity = this;

        // The save button and the menu's save item both go through createOrUpdate.
        mCadastrar.setOnClickListener( view -> { activity.createOrUpdate(); });

        mCep.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cepConsulta, int start, int before, int count) {
                // The lookup fires whenever the text is exactly 8 characters long, including when
                // a deletion brings it back to 8: typing "12345678" starts it on the eighth
                // character, a ninth character does not, and no other length does.
                if (cepConsulta.toString().length() == 8) {
                    serviceEndereco.consultaCep(new RequestListener<RetCep>() {
                        @Override
                        public void onSuccess(RetCep obj) {
                            // On success the four address fields get the returned values and are
                            // disabled with the inactive background, so the user cannot edit them;
                            // only onError enables them again.
                            mLogradouro.setText(obj.getLogradouro());
                            mLogradouro.setBackgroundResource(R.drawable.inative_field);
                            mLogradouro.setEnabled(false);

                            mBairro.setText(obj.getBairro());
                            mBairro.setBackgroundResource(R.drawable.inative_field);
                            mBairro.setEnabled(false);

                            mMunicipio.setText(obj.getMunicipio());
                            mMunicipio.setBackgroundResource(R.drawable.inative_field);
                            mMunicipio.setEnabled(false);

                            mUF.setText(obj.getUf());
                            mUF.setBackgroundResource(R.drawable.inative_field);
                            mUF.setEnabled(false);

                            Util.closeKeyBoardEditText(mCep, NovoClienteActivity.this);
                        }

                        @Override
                        public void onError(String msg) {
                            // A failed lookup keeps whatever text the fields already hold and
                            // unlocks them for manual entry on a white background.
                            Snackbar.make(mCep, "Falha ao buscar CEP", Snackbar.LENGTH_LONG).show();

                            mLogradouro.setBackgroundResource(R.color.colorWhite);
                            mLogradouro.setEnabled(true);
                            mBairro.setBackgroundResource(R.color.colorWhite);
                            mBairro.setEnabled(true);
                            mMunicipio.setBackgroundResource(R.color.colorWhite);
                            mMunicipio.setEnabled(true);
                            mUF.setBackgroundResource(R.color.colorWhite);
                            mUF.setEnabled(true);

                        }

                        @Override
                        public void onUnauthoried(String msg) {
                            // An authentication failure shows a dialog whose button closes this
                            // screen and opens LoginActivity.
                            Util.msgAutenticacao(NovoClienteActivity.this, "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialogInterface, i) -> {
                                finish();
                                Intent intent = new Intent(NovoClienteActivity.this, LoginActivity.class);
                                startActivity(intent);
                            });
                        }
                    }, cepConsulta.toString());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // bindingObject strips every non-digit from these two fields before sending, so any
        // formatting the watchers add is not sent.
        mCnpjCpf.addTextChangedListener(MaskCpfCnpj.insert(mCnpjCpf));

        mTelefone.addTextChangedListener(MaskTelefone.insert(mTelefone));
    }

    /**
     * Nothing is sent when validation fails, but the keyboard is closed in both cases.
     */
    private void createOrUpdate() {
        if (isValid()) {
            Cliente obj = bindingObject();
            final NovoClienteActivity activity = this;
            // Runs for each response before the empty subscriber. Only a successful call with
            // status exactly 200 returns the result and finishes; every other response goes to the
            // Snackbar branch. An IOException while reading that body is ignored, so no message
            // appears.
            Consumer<Response<Void>> next = response -> {
                if (response.isSuccessful() && response.code() == 200) {

                    Intent result = new Intent();
                    result.putExtra("cnpjCpf", obj.getCnpjCpf());
                    // The customer code from the intent is used as the result code, and the
                    // digits-only CPF/CNPJ goes in the "cnpjCpf" extra.
                    activity.setResult(activity.codigoCliente, result);
                    activity.finish();

                } else {
                    try {
                        Snackbar.make(activity.mCadastrar, ((Response) response).errorBody().string(), Snackbar.LENGTH_LONG).show();
                    } catch (IOException e) {
                        // nada fazer
                    }
                }
            };

            // Failures in the stream end here, including an exception thrown inside the next
            // consumer. The Snackbar is posted with runOnUiThread because the stream is subscribed
            // on the IO scheduler.
            Consumer<Throwable> error = throwable -> activity.runOnUiThread(() ->
                    Snackbar.make(activity.mCadastrar, "Falha ao salvar cliente", Snackbar.LENGTH_LONG).show());

            // The request runs on the IO scheduler. The shared consumers handle the response and
            // any failure for both create and update.
            if (isNewObject)
                service.criarCliente(obj).subscribeOn(Schedulers.io()).doOnNext(next).subscribe(r -> { }, error);
            else
                service.atualizarCliente(obj).subscribeOn(Schedulers.io()).doOnNext(next).subscribe(r -> { }, error);
        }

        closeKeyboard();
    }

    /**
     * Checks every required field instead of stopping at the first failure, so each empty one
     * shows its own error at once. Fantasy name, state registration, complement, e-mail and phone
     * are not checked. Only emptiness is tested, not format or length.
     */
    private Boolean isValid() {

        Boolean isValid = true;

        if (mCnpjCpf.getText().toString().isEmpty()) {
            mCnpjCpf.setError("Obrigatório informar CNPJ / CPF");
            isValid = false;
        }

        if (mRazaoSocial.getText().toString().isEmpty()) {
            mRazaoSocial.setError("Obrigatório informar razão social / nome");
            isValid = false;
        }

        if (mCep.getText().toString().isEmpty()) {
            mCep.setError("Obrigatório informar CEP");
            isValid = false;
        }

        if (mLogradouro.getText().toString().isEmpty()) {
            mLogradouro.setError("Obrigatório informar logradouro");
            isValid = false;
        }

        if (mNr.getText().toString().isEmpty()) {
            mNr.setError("Obrigatório informar numero");
            isValid = false;
        }

        if (mBairro.getText().toString().isEmpty()) {
            mBairro.setError("Obrigatório informar bairro");
            isValid = false;
        }

        if (mMunicipio.getText().toString().isEmpty()) {
            mMunicipio.setError("Obrigatório informar municipio");
            isValid = false;
        }

        if (mUF.getText().toString().isEmpty()) {
            mUF.setError("Obrigatório informar estado");
            isValid = false;
        }

        return isValid;
    }

    /**
     * Copies the form into a new Cliente: empty optional fields become null instead of empty
     * strings, and most text is uppercased. For example, CPF "123.456.789-09" becomes
     * "12345678909", and phone "(11) 98765-4321" becomes "11987654321".
     */
    private Cliente bindingObject() {
        Cliente obj = new Cliente();
        obj.setCnpjCpf(mCnpjCpf.getText().toString().replaceAll("[^0-9]*", ""));

        obj.setRazaoSocial(mRazaoSocial.getText().toString().toUpperCase());
        obj.setFantasia((mNomeFantasia.getText().toString().isEmpty())? null : mNomeFantasia.getText().toString().toUpperCase());
        obj.setInscricaoEstadual((mInscricaoEstadual.getText().toString().isEmpty())? null : mInscricaoEstadual.getText().toString());
        // Taken straight from the spinner, whose items are the TipoSegmento values.
        obj.setSegmento((TipoSegmento) mTipoSegmento.getSelectedItem());

        obj.setCep(mCep.getText().toString());
        obj.setLogradouro(mLogradouro.getText().toString().toUpperCase());
        obj.setNumero(mNr.getText().toString());
        obj.setComplemento((mComplemento.getText().toString().isEmpty())? null : mComplemento.getText().toString().toUpperCase());
        obj.setBairro(mBairro.getText().toString().toUpperCase());
        // The city is uppercased first and then passed through Util.removeAccents.
        obj.setMunicipio(Util.removeAccents(mMunicipio.getText().toString().toUpperCase()));
        obj.setUf(mUF.getText().toString().toUpperCase());

        // The e-mail is uppercased like the other text fields.
        obj.setEmail((mEmail.getText().toString().isEmpty())? null : mEmail.getText().toString().toUpperCase());
        obj.setTelefone((!mTelefone.getText().toString().isEmpty()) ? mTelefone.getText().toString().replaceAll("[^0-9]*", "") : null);
        return obj;
    }

    /**
     * Fills the form for editing. CPF/CNPJ and phone go through the Util formatters because the
     * mask watchers are not yet attached when onCreate calls this. The spinner is positioned by
     * the segment's ordinal, which matches the values() order of its adapter.
     */
    private void loadData(RetConsultaCliente obj) {
        mCnpjCpf.setText(Util.formatCPFCNPJ(obj.getCnpjCpf()));
        mRazaoSocial.setText(obj.getRazaoSocial());
        mNomeFantasia.setText(obj.getFantasia());
        mInscricaoEstadual.setText(obj.getInscricaoEstadual());
        mTipoSegmento.setSelection(obj.getSegmento().ordinal());

        mCep.setText(obj.getCep());
        mLogradouro.setText(obj.getLogradouro());
        mNr.setText(obj.getNumero());
        mComplemento.setText(obj.getComplemento());
        mBairro.setText(obj.getBairro());
        mMunicipio.setText(obj.getMunicipio());
        mUF.setText(obj.getUf());

        mEmail.setText(obj.getEmail());
        mTelefone.setText(Util.formatPhoneMobile(obj.getTelefone()));
    }

    /**
     * Calls Util.closeKeyBoardEditText once for each of the thirteen text fields.
     */
    private void closeKeyboard() {
        Util.closeKeyBoardEditText(mCnpjCpf, this);
        Util.closeKeyBoardEditText(mRazaoSocial, this);
        Util.closeKeyBoardEditText(mNomeFantasia, this);
        Util.closeKeyBoardEditText(mInscricaoEstadual, this);

        Util.closeKeyBoardEditText(mCep, this);
        Util.closeKeyBoardEditText(mLogradouro, this);
        Util.closeKeyBoardEditText(mNr, this);
        Util.closeKeyBoardEditText(mComplemento, this);
        Util.closeKeyBoardEditText(mBairro, this);
        Util.closeKeyBoardEditText(mMunicipio, this);
        Util.closeKeyBoardEditText(mUF, this);

        Util.closeKeyBoardEditText(mEmail, this);
        Util.closeKeyBoardEditText(mTelefone, this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_novo_cliente, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts as back, and the save item runs the same path as the button. The item is still
        // passed to super, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.salvarNovoClinte:
                createOrUpdate();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
