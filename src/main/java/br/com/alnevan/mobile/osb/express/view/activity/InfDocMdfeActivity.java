/*
 * Form that adds one NF-e or CT-e document (access key, gross weight, cargo value and optional
 * dangerous-product data) to the MDF-e unloading passed in the "descarregamentoSelected" extra.
 * onCreate starts a ZXing barcode scan right away, and onActivityResult copies the scanned key
 * into the key field unless it is already in the unloading. On confirm, both validators run, a
 * Mdfe.Documento is built and appended to descarregamentoSelected, and ListaDocumentosMdfeActivity
 * is opened with the updated unloading. The home button goes back to that list without adding
 * anything.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.util.MaskMoney;
import br.com.alnevan.mobile.osb.express.util.MaskPeso;
import br.com.alnevan.mobile.osb.express.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class InfDocMdfeActivity extends AppCompatActivity {

    @BindView(R.id.tbDocDescarregamento) Toolbar mToolbar;
    @BindView(R.id.btnSalvarDescarregamento) Button mConfirmarDescarregamento;
    @BindView(R.id.edtChaveAcessoDescarregamento) EditText mChaveAcesso;
    @BindView(R.id.edtPesoBrutoDescarregamento) EditText mPesoBruto;
    @BindView(R.id.edtValorCargaDescarregamento) EditText mValorCarga;
    @BindView(R.id.cardProdutoPerigoso) CardView mProdutoPerigoso;
    @BindView(R.id.switchProdutoPerigoso) Switch mSwitch;
    @BindView(R.id.edtNrOnu) EditText mNrOnu;
    @BindView(R.id.edtNomeApropriado) EditText mNomeApropriado;
    @BindView(R.id.edtClasseRisco) EditText mClasseRisco;
    @BindView(R.id.edtEmbalagem) EditText mEmbalagem;
    @BindView(R.id.edtQtTotal) EditText mQtTotal;
    @BindView(R.id.edtQtVolume) EditText mQtVolume;
    /**
     * Read from the intent in onResume. existeChaveAcesso and comporDescarregamento dereference
     * it, so the extra must be present or they throw a NullPointerException.
     */
    private Mdfe.Descarregamento descarregamentoSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inf_doc_mdfe);
        ButterKnife.bind(this);
        setTitle(R.string.titulo_activity_inf_documento_mdf);
        setSupportActionBar(mToolbar);

        //Habilita voltar
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Runs on every onCreate, so the camera opens as soon as the screen appears: any barcode
        // format, empty prompt, 15000 ms timeout, camera 0, no beep.
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("");
        integrator.setTimeout(15000);
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        integrator.initiateScan();

        cfgListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(getIntent() != null) {
            //Recebendo dados do MDF-e
            descarregamentoSelected = (Mdfe.Descarregamento) getIntent().getSerializableExtra("descarregamentoSelected");
        }
    }

    private void cfgListener() {
        mConfirmarDescarregamento.setOnClickListener(v -> {
            fecharKeyBoard();
            comporDescarregamento();
        });

        mSwitch.setOnClickListener(v -> {
            // The dangerous-product card is visible only while the switch is on;
            // comporDescarregamento reads the same switch to decide whether to validate and attach
            // that card's data.
            if(InfDocMdfeActivity.this.mSwitch.isChecked()){
                InfDocMdfeActivity.this.mProdutoPerigoso.setVisibility(View.VISIBLE);
            } else{
                InfDocMdfeActivity.this.mProdutoPerigoso.setVisibility(View.GONE);
            }
        });

        //Format valor da carga
        mValorCarga.addTextChangedListener(new MaskMoney(mValorCarga) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });

        //Format campo Peso
        mPesoBruto.addTextChangedListener(new MaskPeso(mPesoBruto) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }

    private void comporDescarregamento() {
        //Montando o descarregamento
        if(validDescarregamento() & (!mSwitch.isChecked() || validProdutoPerigoso())) {
            Mdfe.Documento documento = new Mdfe.Documento();
            // The type is derived again from the key; validation above has already ensured it is
            // not null.
            documento.setTipo(checkChaveAcesso(mChaveAcesso.getText().toString()));
            documento.setChaveAcesso(mChaveAcesso.getText().toString());
            documento.setPesoBruto(getValor(mPesoBruto.getText().toString()));
            documento.setValorCarga(getValor(mValorCarga.getText().toString()));

            // If the switch is on, the dangerous-product fields were validated above and their
            // data is added to the document.
            if(mSwitch.isChecked()) {
                Mdfe.ProdutoPerigoso perigoso = new Mdfe.ProdutoPerigoso();
                perigoso.setNumeroOnu(mNrOnu.getText().toString());
                perigoso.setNomeApropriado(mNomeApropriado.getText().toString());
                perigoso.setClasseRisco(mClasseRisco.getText().toString());
                perigoso.setGrupoEmbalagem(mEmbalagem.getText().toString());
                perigoso.setQuantidadeTotal(mQtTotal.getText().toString());
                perigoso.setQuantidadeVolume(mQtVolume.getText().toString());

                documento.getProdutoPerigoso().add(perigoso);
            }

            // Changes the unloading object in place; the changed object is then passed to the list
            // screen.
            descarregamentoSelected.getDocumentos().add(documento);


            Intent it = new Intent(this, ListaDocumentosMdfeActivity.class);
            it.putExtra("descarregamentoSelected", descarregamentoSelected);
            // Marks that the list is being reopened after a document was added; the home path does
            // not set this extra.
            it.putExtra("infDocMdfe", true);
            finish();
            startActivity(it);
        }
    }

    private boolean validDescarregamento() {
        boolean valid = true;
        String chaveAcesso = mChaveAcesso.getText().toString();
        String valorCarga = mValorCarga.getText().toString();
        String pesoBruto = mPesoBruto.getText().toString();

        // Checks run in order: duplicate key, then empty key, then document type. So a duplicate
        // is reported before any format check.
        if(existeChaveAcesso(mChaveAcesso.getText().toString())) {
            mChaveAcesso.setError("Chave de acesso já existe");
            valid = false;
        } else if(mChaveAcesso.getText().toString().isEmpty()) {
            mChaveAcesso.setError("Digite a chave de acesso");
            valid = false;
        } else {
            Mdfe.TipoDocumento tipoDocumento = checkChaveAcesso(mChaveAcesso.getText().toString());
            if (tipoDocumento == null) {
                //Chave que não é de NF-e nem de CT-e
                mChaveAcesso.setError("Chave de acesso inválida");
                valid = false;
            } else {
                switch (tipoDocumento) {
                    case NFE:
                        if (!Util.validarChaveNfe(chaveAcesso)) {
                            mChaveAcesso.setError("Chave de acesso inválida");
                            valid = false;
                        } else mChaveAcesso.setError(null);
                        break;
                    case CTE:
                        if (!Util.validarChaveCTe(chaveAcesso)) {
                            mChaveAcesso.setError("Chave de acesso inválida");
                            valid = false;
                        } else mChaveAcesso.setError(null);
                        break;
                }
            }
        }

        if(valorCarga.isEmpty()) {
            mValorCarga.setError("Digite o valor total da carga");
            valid = false;
        } else mValorCarga.setError(null);

        if(pesoBruto.isEmpty()) {
            mPesoBruto.setError("Digite o peso bruto");
            valid = false;
        } else mPesoBruto.setError(null);

        return valid;
    }

    /**
     * Only the ONU number and the total quantity are required; the other dangerous-product fields
     * may be left empty.
     */
    private boolean validProdutoPerigoso() {
        boolean valid = true;
        String numeroOnu = mNrOnu.getText().toString();
        String quantidadeTotal = mQtTotal.getText().toString();

        if(numeroOnu.isEmpty()) {
            mNrOnu.setError("Informe o número ONU");
            valid = false;
        } else mNrOnu.setError(null);

        if(quantidadeTotal.isEmpty()) {
            mQtTotal.setError("Digite a quantidade total");
            valid = false;
        } else mQtTotal.setError(null);

        return valid;
    }

    /**
     * Converts masked text to a number, e.g. "1.234,56" → "1234,56" → "1234.56" → 1234.56. Null or
     * blank gives 0.0; text that is still not numeric makes Double.valueOf throw
     * NumberFormatException.
     */
    private Double getValor(String valor) {
        Double valorTotal;
        if(valor != null && !valor.trim().isEmpty()) {
            valor = valor.replace(".", "");
            valor = valor.replace(",", ".");
            valorTotal = Double.valueOf(valor);
        } else valorTotal = 0.0;
        return valorTotal;
    }

    /**
     * Verifica se o tipo da chave de acesso informada é
     * válida (CT-e ou NF-e)
     *
     * @param chave Chave de acesso
     * @return Tipo da chave de acesso (CT-e ou NF-e)
     */
    private Mdfe.TipoDocumento checkChaveAcesso(String chave){
        Mdfe.TipoDocumento tipoDocumento = null;

        // Tracing the condition: for "" both parts are true, so it goes to the error branch; any
        // non-empty key, of any length, reaches the validators. NF-e is tried first, so a key that
        // passes both validators is typed NFE, and one that passes neither gives null.
        if (!(chave.isEmpty() && chave.trim().length() < 44)) {
            if(Util.validarChaveNfe(chave)){
                tipoDocumento = Mdfe.TipoDocumento.NFE;
            } else if(Util.validarChaveCTe(chave)) {
                tipoDocumento = Mdfe.TipoDocumento.CTE;
            }
        } else mChaveAcesso.setError("Chave de acesso inválida");

        return tipoDocumento;
    }

    private void fecharKeyBoard() {
        // Called before validation so the keyboard does not cover the error messages or the next
        // screen.
        Util.closeKeyBoardEditText(mChaveAcesso, this);
        Util.closeKeyBoardEditText(mValorCarga, this);
        Util.closeKeyBoardEditText(mPesoBruto, this);
        Util.closeKeyBoardEditText(mNomeApropriado, this);
        Util.closeKeyBoardEditText(mNrOnu, this);
        Util.closeKeyBoardEditText(mClasseRisco, this);
        Util.closeKeyBoardEditText(mEmbalagem, this);
        Util.closeKeyBoardEditText(mQtTotal, this);
        Util.closeKeyBoardEditText(mQtVolume, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Returns to the list with the unloading as received; this form's fields are dropped.
            Intent it = new Intent(this, ListaDocumentosMdfeActivity.class);
            it.putExtra("descarregamentoSelected", descarregamentoSelected);
            startActivity(it);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for request codes that do not belong to the scanner, and then nothing
        // happens.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan gives null contents, which no stored key equals, so the key field
            // is set with null.
            if(!existeChaveAcesso(result.getContents())) {
                mChaveAcesso.setText(result.getContents());
            } else {
                Snackbar.make(mChaveAcesso, "Chave de acesso já existe", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    private Boolean existeChaveAcesso(String chave) {
        // Linear search with exact, case-sensitive equals and no trimming, so a stored key that
        // differs only by spaces is not treated as a duplicate.
        for(Mdfe.Documento documento : descarregamentoSelected.getDocumentos()) {
            if(documento.getChaveAcesso().equals(chave)) {
                return true;
            }
        }
        return false;
    }
}
