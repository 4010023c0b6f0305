/*
 * Form for entering or editing one document of a shipment: either an NF-e identified by its access
 * key, or an "other" document with type, description, number and issue date. In onCreate the views
 * are bound and listeners wired, then loadDocumento reads the extras "chaveAcesso", "nfOutros" and
 * "docEdited" to choose the mode and pre-fill fields. Saving, from the button or the menu,
 * validates the current mode and builds a new Cte.Documento. It returns the document under
 * "objDocumento" with result code 2 for a new NF-e, 3 for a new other document or 4 for an edit.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityInfNfeBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.MaskMoney;
import br.com.alnevan.mobile.osb.express.util.MaskPeso;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.fragment.InfCargaFragment;

import java.math.BigDecimal;
import java.util.Calendar;

public class InfNFeActivity extends AppCompatActivity {

    private ActivityInfNfeBinding binding;
    /**
     * Set only by the date picker listener; the saved document takes its date from the displayed
     * text, not from this Calendar.
     */
    private Calendar dataEmissao;
    /**
     * Read from the "nfOutros" extra, and forced true when an OUTROS document is edited;
     * saveDocument uses it to choose between the two validations and builders.
     */
    private Boolean nfOutros;

    /**
     * Becomes true only when a "docEdited" extra is present, which makes a save return result code
     * 4 instead of 2 or 3.
     */
    private Boolean nfEdit = false;

    //variaveis que realizam a ligacao
    Toolbar mToolbar;
    /**
     * View fields copied from the binding by cfgBinding; every other method uses them, so
     * cfgBinding must run first in onCreate.
     */
    TextView mTxtChave;
    CardView mCardNFoutros;
    EditText mChaveAcesso,
            mValorTotalProdutos,
            mValorTotalNFe,
            mPesoLiquido,
            mPesoBruto,
            mVolume;
    Button mButtonSalvar;
    Spinner mSpinnerNFOutros;
    EditText mDescNfOutros, mNrEmissao;
    TextView mDtEmissao;
    ImageButton mBtnDtEmissao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_inf_nfe);
        binding.setLifecycleOwner(this);

        // Order matters: cfgView and loadDocumento use the fields cfgBinding fills. The masks are
        // attached before loadDocumento calls setText, so pre-filled values also pass through the
        // text watchers.
        cfgBinding();
        cfgView();
        loadDocumento();
    }

    private void cfgBinding() {
        mToolbar = binding.tbInfNFe;
        mTxtChave = binding.txtDoc;
        mCardNFoutros = binding.cardNfOutros;
        mChaveAcesso = binding.edtChaveAcesso;
        mValorTotalProdutos = binding.edtValorProduto;
        mValorTotalNFe = binding.edtValorNFE;
        mPesoLiquido = binding.edtPesoLiquido;
        mPesoBruto = binding.edtPesoBruto;
        mVolume = binding.edtVolume;
        mButtonSalvar = binding.btnSalvarNFe;

        //NF outros
        mSpinnerNFOutros = binding.spNFOutros;
        mDescNfOutros = binding.edtDescDoc;
        mNrEmissao = binding.edtNrEmissao;
        mDtEmissao = binding.edtDtNFeOutros;
        mBtnDtEmissao = binding.btnDtNFeOutros;
    }

    private void cfgView() {
        setTitle("Detalhamento NF-e");
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The button and the menu's Save item do the same two steps: save, then hide the keyboard.
        mButtonSalvar.setOnClickListener(view -> {
            saveDocument();
            fecharKeyBoard();
        });

        // Starts from the current instant and replaces only the year, month and day, so the time
        // of day shown is the moment of picking. The month is the zero-based value the picker
        // gives, which matches Calendar.MONTH.
        final DatePickerDialog.OnDateSetListener date = (view, year, month, dayOfMonth) -> {
            dataEmissao = Calendar.getInstance();
            dataEmissao.set(Calendar.YEAR, year);
            dataEmissao.set(Calendar.MONTH, month);
            dataEmissao.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mDtEmissao.setText(TextFormat.formataDataHora(dataEmissao, "dd/MM/yyyy HH:mm:ss"));
        };

        mBtnDtEmissao.setOnClickListener(view -> {
            // The picker always opens on today's date, not on a date picked earlier.
            DatePickerDialog mDatePicker = new DatePickerDialog(this, date, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            mDatePicker.show();
        });

        // The anonymous subclasses only delegate to the mask's afterTextChanged, so the formatting
        // comes entirely from MaskMoney here and MaskPeso below.
        mValorTotalProdutos.addTextChangedListener(new MaskMoney(mValorTotalProdutos) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });

        mValorTotalNFe.addTextChangedListener(new MaskMoney(mValorTotalNFe) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });

        mPesoLiquido.addTextChangedListener(new MaskPeso(mPesoLiquido) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });

        mPesoBruto.addTextChangedListener(new MaskPeso(mPesoBruto) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }

    private void loadDocumento() {
        if (getIntent().getExtras() != null) {

            String chaveAcesso = getIntent().getExtras().getString("chaveAcesso");
            // The other-document card is hidden by default and shown only when nfOutros is set.
            // The key is written even in that mode, although its field is then hidden.
            mCardNFoutros.setVisibility(View.GONE);
            mChaveAcesso.setText(chaveAcesso);
            nfOutros = getIntent().getExtras().getBoolean("nfOutros");

            if (nfOutros) {
                //Tipo NF
                mTxtChave.setVisibility(View.GONE);
                mChaveAcesso.setVisibility(View.GONE);
                mCardNFoutros.setVisibility(View.VISIBLE);
                // The spinner lists every Cte.TipoDocumentoOutro value in declaration order;
                // getFieldNFOutros casts the selected item back to that type.
                mSpinnerNFOutros.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item, Cte.TipoDocumentoOutro.values()));
            }

            // An edited document overrides the mode from the extras. An NFE hides the card, while
            // OUTROS sets nfOutros and shows the card whatever the nfOutros extra said.
            Cte.Documento documento = (Cte.Documento) getIntent().getExtras().getSerializable("docEdited");
            if (documento != null) {
                nfEdit = true;
                switch (documento.getTipo()) {
                    case NFE:
                        mCardNFoutros.setVisibility(View.GONE);
                        mChaveAcesso.setText(documento.getChaveAcesso());
                        mValorTotalProdutos.setText(TextFormat.formataMoeda(documento.getValorTotalProduto(), "#,##0.00"));
                        mValorTotalNFe.setText(TextFormat.formataMoeda(documento.getValorTotalNf(), "#,##0.00"));

                        // Only the first Mercadoria is shown, matching the builders below, which
                        // each put exactly one into a document; weights use three decimals, money
                        // two.
                        if (documento.getMercadorias().size() > 0) {
                            mPesoLiquido.setText(TextFormat.formataMoeda(documento.getMercadorias().get(0).getPesoLiquido(), "#,##0.000"));
                            mPesoBruto.setText(TextFormat.formataMoeda(documento.getMercadorias().get(0).getPesoBruto(), "#,##0.000"));
                            mVolume.setText(documento.getMercadorias().get(0).getQuantidade().toString());
                        }
                        break;
                    case OUTROS:
                        nfOutros = true;
                        mTxtChave.setVisibility(View.GONE);
                        mChaveAcesso.setVisibility(View.GONE);
                        mCardNFoutros.setVisibility(View.VISIBLE);
                        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item, Cte.TipoDocumentoOutro.values());
                        mSpinnerNFOutros.setAdapter(adapter);
                        // getPosition finds the stored type among the adapter's values, so the
                        // spinner reopens on it.
                        mSpinnerNFOutros.setSelection(adapter.getPosition(documento.getTipoOutro()));

                        mDescNfOutros.setText(documento.getDescricao());
                        mNrEmissao.setText(documento.getNrDocumento());
                        // The date comes back as the text getFieldNFOutros saved, so it is shown
                        // as is, without parsing.
                        mDtEmissao.setText(documento.getDataEmissao());

                        mValorTotalProdutos.setText(TextFormat.formataMoeda(documento.getValorTotalProduto(), "#,##0.00"));
                        mValorTotalNFe.setText(TextFormat.formataMoeda(documento.getValorTotalNf(), "#,##0.00"));
                        if (documento.getMercadorias().size() > 0) {
                            mPesoLiquido.setText(TextFormat.formataMoeda(documento.getMercadorias().get(0).getPesoLiquido(), "#,##0.000"));
                            mPesoBruto.setText(TextFormat.formataMoeda(documento.getMercadorias().get(0).getPesoBruto(), "#,##0.000"));
                            mVolume.setText(documento.getMercadorias().get(0).getQuantidade().toString());
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * metodo responsavel por verificar qual modelo de NF esta apta para realizar a inclusao na lista
     */
    private void saveDocument() {
        // Validation failure returns without finishing, leaving the field errors on screen. The
        // Intent only carries the document back through setResult; it never starts
        // InfCargaFragment. Codes: 2 for a new NF-e, 3 for a new other document, 4 for an edited
        // document of either kind.
        if (nfOutros) {
            if (isValidOutro()) {
                if (nfEdit && nfOutros) {
                    Intent i = new Intent(this, InfCargaFragment.class);
                    Bundle bundle = new Bundle();
                    //Dentro vc qual dados deseja levar
                    bundle.putSerializable("objDocumento", getFieldNFOutros());
                    //Levar pacote para onde deseja
                    i.putExtras(bundle);
                    setResult(4, i);

                } else {
                    Intent i = new Intent(this, InfCargaFragment.class);
                    Bundle bundle = new Bundle();
                    //Dentro vc qual dados deseja levar
                    bundle.putSerializable("objDocumento", getFieldNFOutros());
                    //Levar pacote para onde deseja
                    i.putExtras(bundle);
                    setResult(3, i);

                }
                finish();
            }
        } else {
            if (isValidNfe()) {
                if (nfEdit && isValidNfe()) {
                    Intent i = new Intent(this, InfCargaFragment.class);
                    Bundle bundle = new Bundle();
                    //Dentro vc qual dados deseja levar
                    bundle.putSerializable("objDocumento", getFieldNFe());
                    //Levar pacote para onde deseja
                    i.putExtras(bundle);
                    setResult(4, i);

                } else {
                    Intent i = new Intent(this, InfCargaFragment.class);
                    Bundle bundle = new Bundle();
                    //Dentro vc qual dados deseja levar
                    bundle.putSerializable("objDocumento", getFieldNFe());
                    //Levar pacote para onde deseja
                    i.putExtras(bundle);
                    setResult(2, i);

                }

                finish();
            }
        }
    }

    /**
     * Pegar todas as variaveis relacionadas a NF-e
     *
     * @return documento
     */
    private Cte.Documento getFieldNFe() {
        // A new Documento is built on every save, so an edited document comes back as a fresh
        // object rather than the one passed in.
        Cte.Documento documento = new Cte.Documento();
        documento.setChaveAcesso(mChaveAcesso.getText().toString());
        documento.setTipo(Cte.TipoDocumento.NFE);
        // Money and weight text goes through getValor, so "1.234,56" is stored as 1234.56; the
        // volume is parsed by Util.StringToInteger.
        documento.setValorTotalProduto(getValor(mValorTotalProdutos.getText().toString()));
        documento.setValorTotalNf(getValor(mValorTotalNFe.getText().toString()));
        Cte.Documento.Mercadoria merc = new Cte.Documento.Mercadoria();
        merc.setPesoLiquido(getValor(mPesoLiquido.getText().toString()));
        merc.setPesoBruto(getValor(mPesoBruto.getText().toString()));
        merc.setQuantidade(Util.StringToInteger(mVolume.getText().toString()));
        documento.getMercadorias().add(merc);
        return documento;
    }

    /**
     * Pegar todas as variaveis relacionadas a NF-e de outros modelos
     *
     * @return documento
     */
    private Cte.Documento getFieldNFOutros() {
        Cte.Documento documento = new Cte.Documento();
        documento.setDescricao(mDescNfOutros.getText().toString());
        documento.setNrDocumento(mNrEmissao.getText().toString());
        // The issue date is kept as the displayed text, in the "dd/MM/yyyy HH:mm:ss" form the
        // picker listener writes.
        documento.setDataEmissao(mDtEmissao.getText().toString());

        documento.setTipo(Cte.TipoDocumento.OUTROS);
        documento.setTipoOutro((Cte.TipoDocumentoOutro) mSpinnerNFOutros.getSelectedItem());
        documento.setValorTotalProduto(getValor(mValorTotalProdutos.getText().toString()));
        documento.setValorTotalNf(getValor(mValorTotalNFe.getText().toString()));
        Cte.Documento.Mercadoria merc = new Cte.Documento.Mercadoria();
        merc.setPesoLiquido(getValor(mPesoLiquido.getText().toString()));
        merc.setPesoBruto(getValor(mPesoBruto.getText().toString()));
        merc.setQuantidade(Util.StringToInteger(mVolume.getText().toString()));
        documento.getMercadorias().add(merc);

        return documento;
    }

    /**
     * Metodo validar todas as informacoes de NF_e
     *
     * @return boolean
     */
    private Boolean isValidNfe() {
        // Every field is checked instead of stopping at the first failure, so all errors show at
        // once, and each valid field has its earlier error cleared. The local Strings reuse field
        // names, so "this." is needed to reach the EditText itself.
        Boolean status = true;
        String chaveAcesso         = mChaveAcesso.getText().toString();
        String valorTotalProduto   = mValorTotalProdutos.getText().toString();
        String mValorTotalNFe      = this.mValorTotalNFe.getText().toString();
        String mpesoBruto          = this.mPesoBruto.getText().toString();
        String mpesoLiquido        = this.mPesoLiquido.getText().toString();
        String mVolume             = this.mVolume.getText().toString();

        // Fails only when the trimmed key is shorter than 44 characters: 43 fails, 44 passes, and
        // a longer key is also accepted. Characters are not checked to be digits.
        if (chaveAcesso.isEmpty()  || chaveAcesso.trim().length() < 44) {
            status = false;
            mChaveAcesso.setError("Chave de acesso deve conter 44 digitos");
        } else {
            mChaveAcesso.setError(null);
        }

        if(valorTotalProduto.isEmpty()){
            mValorTotalProdutos.setError("Digite o valor total dos produtos");
            status = false;
        }else {
            mValorTotalProdutos.setError(null);
        }

        if(mValorTotalNFe.isEmpty()){
            this.mValorTotalNFe.setError("Digite o valor total da NF-e");
            status = false;
        }else {
            this.mValorTotalNFe.setError(null);
        }

        if(mpesoBruto.isEmpty()){
            this.mPesoBruto.setError("Digite o peso bruto");
            status = false;
        }else {
            this.mPesoBruto.setError(null);
        }

        if(mpesoLiquido.isEmpty()){
            this.mPesoLiquido.setError("Digite o peso líquido");
            status = false;
        }else {
            this.mPesoLiquido.setError(null);
        }

        if(mVolume.isEmpty()){
            this.mVolume.setError("Digite a quantidade");
            status = false;
        }else {
            this.mVolume.setError(null);
        }

        return status;
    }

    /**
     * Metodo validar todas as informacoes de NF de outros
     * @return boolean
     */
    private Boolean isValidOutro() {
        // Same checks as isValidNfe without the access key; description, number and issue date are
        // not checked, so they can be saved empty.
        Boolean status = true;
        String valorTotalProduto   = mValorTotalProdutos.getText().toString();
        String mValorTotalNFe      = this.mValorTotalNFe.getText().toString();
        String mpesoBruto          = this.mPesoBruto.getText().toString();
        String mpesoLiquido        = this.mPesoLiquido.getText().toString();
        String mVolume             = this.mVolume.getText().toString();

        if(valorTotalProduto.isEmpty()){
            mValorTotalProdutos.setError("Digite o valor total dos produtos");
            status = false;
        }else {
            mValorTotalProdutos.setError(null);
        }

        if(mValorTotalNFe.isEmpty()){
            this.mValorTotalNFe.setError("Digite o valor total da NF-e");
            status = false;
        }else {
            this.mValorTotalNFe.setError(null);
        }

        if(mpesoBruto.isEmpty()){
            this.mPesoBruto.setError("Digite o peso bruto");
            status = false;
        }else {
            this.mPesoBruto.setError(null);
        }

        if(mpesoLiquido.isEmpty()){
            this.mPesoLiquido.setError("Digite o peso líquido");
            status = false;
        }else {
            this.mPesoLiquido.setError(null);
        }

        if(mVolume.isEmpty()){
            this.mVolume.setError("Digite a quantidade");
            status = false;
        }else {
            this.mVolume.setError(null);
        }

        return status;
    }

    /**
     * Metodo com finalidade de replace e trim ao valor digitado no edit text e realizar seu cast em BigDecimal
     * @param valor
     * @return BigDecimal
     */
    private BigDecimal getValor(String valor) {
        // Strips the "." grouping and turns the "," decimal into ".", so "1.234,500" becomes
        // "1234.500". Null, empty or blank text gives zero. Text that is still not a number after
        // the swap makes the BigDecimal constructor throw NumberFormatException.
        return (valor != null && !valor.trim().isEmpty()) ? new BigDecimal(valor.replace(".", "").replace(",", ".")) : BigDecimal.ZERO;
    }

    /**
     * Metodo responsavel por fechar o teclado do android
     */
    private void fecharKeyBoard() {
        // Asks Util to close the keyboard once for each NF-e field in turn.
        Util.closeKeyBoardEditText(mChaveAcesso, this);
        Util.closeKeyBoardEditText(mValorTotalProdutos, this);
        Util.closeKeyBoardEditText(mValorTotalNFe, this);
        Util.closeKeyBoardEditText(mPesoLiquido, this);
        Util.closeKeyBoardEditText(mPesoBruto, this);
        Util.closeKeyBoardEditText(mVolume, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu holding the Save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_informacoes_nfe, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Save from the menu behaves like the Save button; if validation fails, the screen
            // stays open.
            case R.id.itemSalvar:
                saveDocument();
                fecharKeyBoard();
                break;


            case android.R.id.home:
                // Up closes the screen without saving or calling setResult, so the caller receives
                // the default cancelled result. Control then reaches the superclass call below.
                finish();
                fecharKeyBoard();
        }
        return super.onOptionsItemSelected(item);
    }
}
