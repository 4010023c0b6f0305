/*
 * Screen for entering or editing one toll voucher (Mdfe.ValePedagio). It loads the voucher and its
 * list position from the launching Intent into AddValePedagioViewModel and shows the voucher in
 * four masked EditTexts. On confirm it checks that no field is blank, copies the text back into
 * the voucher and returns it with RESULT_OK, while cancel returns RESULT_CANCELED with no data.
 * Validation messages reach the snackbar through the model's mShowMessage LiveData.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.valepedagio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.ActivityAddValePedagioBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.MaskCpfCnpj;
import br.com.alnevan.mobile.osb.express.util.MaskMoney;
import br.com.alnevan.mobile.osb.express.util.TextFormat;

import java.io.Serializable;
import java.math.BigDecimal;

public class AddValePedagioActivity extends BaseActivity {

    private ActivityAddValePedagioBinding binding;
    private AddValePedagioViewModel model;
    /**
     * Assigned from the binding in cfgView, so populateView, putFields and validateFields all
     * depend on cfgView having run first.
     */
    private EditText mCnpjResponsavel, mComprovante, mCnpjFornecedor, mValor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_vale_pedagio);
        model = ViewModelProviders.of(this).get(AddValePedagioViewModel.class);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // The caller passes the voucher under "valepedagio" and its index under "pos", and a
            // missing "pos" stores -1; with no extras at all a blank voucher is created and pos
            // keeps the model's default of 0.
            Serializable v = extras.getSerializable("valepedagio");
            model.setSelected((Mdfe.ValePedagio)v);
            model.setPos(extras.getInt("pos", -1));
        }
        else model.setSelected(new Mdfe.ValePedagio());
        // cfgView must come before populateView, which writes through the EditText fields assigned
        // there, and this order also attaches the mask watchers before the initial text is set.
        cfgView();
        populateView();
    }

    private void cfgView(){
        mCnpjResponsavel = binding.txtNrCnpjRespAddVale;
        mCnpjResponsavel.addTextChangedListener(MaskCpfCnpj.insert(mCnpjResponsavel));
        mComprovante = binding.txtComprovanteAddVale;
        mCnpjFornecedor = binding.txtNrCnpjFornecedorAddVale;
        mCnpjFornecedor.addTextChangedListener(MaskCpfCnpj.insert(mCnpjFornecedor));
        mValor = binding.txtValorAddVale;
        mValor.addTextChangedListener(new MaskMoney(mValor));
        model.mShowMessage.observe(this, this::showSnackBar);
        model.mHideDialog.observe(this, s -> hideDialog());
        // Nothing is written back or returned unless every field passes validation; on failure the
        // screen stays open with the message shown.
        binding.btnConfirmarAddvale.setOnClickListener(v -> {
            hideKeyboard();
            if(validateFields()){
                putFields();
                // Uses the same keys read in onCreate, so the caller receives the edited object
                // together with the position it sent.
                Intent r = new Intent();
                r.putExtra("valepedagio", model.getSelected());
                r.putExtra("pos", model.getPos());
                setResult(Activity.RESULT_OK, r);
                finish();
            }
            hideKeyboard();
        });
        binding.btnCancelarAddvale.setOnClickListener(v -> {
            hideKeyboard();
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    private void populateView(){
        mCnpjResponsavel.setText(model.getSelected().getCnpjRespPgto());
        mComprovante.setText(model.getSelected().getComprovante());
        mCnpjFornecedor.setText(model.getSelected().getCnpjFornecedor());
        // A null value leaves the field empty; otherwise the value is shown with the "#,##0.00"
        // pattern.
        mValor.setText(model.getSelected().getValor() != null
                ? TextFormat.formataMoeda(new BigDecimal(model.getSelected().getValor()), "#,##0.00") : "");
    }

    private void putFields(){
        // Removes the mask punctuation (dots, hyphens, slashes) so only digits are stored, e.g.
        // "11.222.333/0001-44" becomes "11222333000144".
        model.getSelected().setCnpjRespPgto(mCnpjResponsavel.getText().toString()
                .replaceAll("\\.", "")
                .replaceAll("\\-", "")
                .replaceAll("\\/", ""));
        model.getSelected().setComprovante(mComprovante.getText().toString());
        model.getSelected().setCnpjFornecedor(mCnpjFornecedor.getText().toString()
                .replaceAll("\\.", "")
                .replaceAll("\\-", "")
                .replaceAll("\\/", ""));
        // Drops the thousands dots and turns the decimal comma into a point before parsing, e.g.
        // "1.234,56" becomes "1234.56" and then 1234.56.
        model.getSelected().setValor(Double.parseDouble(mValor.getText().toString()
                .replaceAll("\\.", "")
                .replaceAll("\\,", ".")));
    }

    /**
     * Checks the fields in screen order and stops at the first blank one, so only one message is
     * posted per tap; trim makes whitespace-only input count as blank, and only emptiness is
     * checked, not the format of the numbers.
     */
    private boolean validateFields(){
        if(mCnpjResponsavel.getText().toString().trim().isEmpty()){
            model.mShowMessage.setValue("O CNPJ do Responsável não foi informado");
            return false;
        }
        else if(mComprovante.getText().toString().trim().isEmpty()){
            model.mShowMessage.setValue("O número do comprovante não foi informado");
            return false;
        }
        else if(mCnpjFornecedor.getText().toString().trim().isEmpty()){
            model.mShowMessage.setValue("O CNPJ do Fornecedor não foi informado");
            return false;
        }
        else if(mValor.getText().toString().trim().isEmpty()){
            model.mShowMessage.setValue("O Valor do Pedágio não foi informado");
            return false;
        }
        else return true;
    }
}
