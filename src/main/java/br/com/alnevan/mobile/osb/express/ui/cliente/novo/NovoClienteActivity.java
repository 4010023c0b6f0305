/*
 * Shows a form for entering or editing a customer and hands its contents to NovoClienteViewModel,
 * updating the screen from that model's live data. onCreate binds the views and wires masks,
 * listeners and observers. When the activity is launched with extras, it then asks the model to
 * load an existing record by CNPJ/CPF. Loaded data comes back through mUpdateCliente into
 * populateView, and an eight-character CEP starts an address lookup whose outcome locks or unlocks
 * the address fields. Confirming copies the form into a fresh Cliente on the model, checks the
 * required fields and lets the model create or update; on success the activity returns the
 * CNPJ/CPF to its caller and finishes.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente.novo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityNovoClienteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cliente;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.model.enumerated.TipoSegmento;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.MaskCpfCnpj;
import br.com.alnevan.mobile.osb.express.util.MaskTelefone;
import br.com.alnevan.mobile.osb.express.util.Util;

public class NovoClienteActivity extends BaseActivity {

   /**
    * Obtained through ViewModelProviders, so the same instance survives recreation and keeps the
    * loaded state and the create-or-update decision.
    */
   private NovoClienteViewModel model;

   //Views
   EditText mCnpjCpf, mRazaoSocial, mNomeFantasia, mInscricaoEstadual, mTelefone, mEmail;
   EditText mCep, mLogradouro, mNr, mComplemento, mBairro, mMunicipio, mUF;

   Spinner mTipoSegmento;

   /**
    * Read from the "codigoCliente" extra and later passed as the result code to setResult; stays 0
    * when the activity starts without extras.
    */
   private int resultCode;

   private ActivityNovoClienteBinding binding;
   Switch mInativo;
   TextView mTxtSituacao;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.activity_novo_cliente);
      binding.setLifecycleOwner(this);
      model = ViewModelProviders.of(this).get(NovoClienteViewModel.class);
      // cfgBinding must run before cfgView, because cfgView attaches adapters, listeners and
      // observers to the fields that cfgBinding assigns.
      cfgBinding();
      cfgView();

      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         resultCode = extras.getInt("codigoCliente");
         // After a configuration change the view model keeps its state and the form keeps its text.
         if (getLastNonConfigurationInstance() == null) {
            model.consultar(extras.getString("cnpjCpf"));
         }
      }
   }

   private void cfgBinding() {
      mInativo = binding.switchInativo;
      // The inactive switch and situation label start hidden, and this class never makes them
      // visible.
      mInativo.setVisibility(View.INVISIBLE);
      mTxtSituacao = binding.txtSituacao;
      mTxtSituacao.setVisibility(View.INVISIBLE);

      mCnpjCpf = binding.edtCpfCNPJ;
      mRazaoSocial = binding.edtRazaoSocial;
      mNomeFantasia = binding.edtFantasia;
      mInscricaoEstadual = binding.edtInscricaoEstadual;
      mTipoSegmento = binding.spTipoSegmento;
      mCep = binding.edtCep;
      mLogradouro = binding.edtLogradouro;
      mNr = binding.edtNr;
      mComplemento = binding.edtComplemento;
      mBairro = binding.edtBairro;
      mMunicipio = binding.edtMunicipio;
      mUF = binding.edtUf;
      mEmail = binding.edtEmail;
      mTelefone = binding.edtTelefone;
   }

   private void cfgView() {
      setTitle("Dados do Cliente");
      setSupportActionBar(binding.tbNovoCliente);
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }

      // Spinner positions follow the order of TipoSegmento.values(), which is why populateView can
      // pick a row by the enum's ordinal.
      mTipoSegmento.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_selectable_list_item, TipoSegmento.values()));

      // The mask watchers reformat what is typed; putFields later strips every non-digit, so the
      // punctuation they add never reaches the model.
      mCnpjCpf.addTextChangedListener(MaskCpfCnpj.insert(mCnpjCpf));

      mTelefone.addTextChangedListener(MaskTelefone.insert(mTelefone));

      mCep.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any edit that leaves exactly eight characters starts a lookup, including typing the
            // eighth digit or deleting back from nine; other lengths send nothing. Text set by
            // populateView also passes through here, so loading a record with an eight-character
            // CEP starts a lookup too.
            if (s.toString().length() == 8) {
               model.buscarCep(s.toString());
            }
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });

      binding.btnConfirmarCliente.setOnClickListener(v -> confirmar());

      // Message, dialog and hide-dialog events from the base model are routed to the BaseActivity
      // helpers.
      model.mShowMessage.observe(this, this::showSnackBar);
      model.mShowDialog.observe(this, this::showDialog);
      model.mHideDialog.observe(this, v -> hideDialog());

      model.mUpdateCliente.observe(this, cliente -> populateView(cliente));

      // A found address fills the four address fields, locks them and gives them the inactive
      // style, leaving number and complement editable, then closes the keyboard.
      model.mCepSuccess.observe(this, cep -> {
         mLogradouro.setText(cep.getLogradouro());
         mLogradouro.setBackgroundResource(R.drawable.inative_field);
         mLogradouro.setEnabled(false);
         mBairro.setText(cep.getBairro());
         mBairro.setBackgroundResource(R.drawable.inative_field);
         mBairro.setEnabled(false);
         mMunicipio.setText(cep.getMunicipio());
         mMunicipio.setBackgroundResource(R.drawable.inative_field);
         mMunicipio.setEnabled(false);
         mUF.setText(cep.getUf());
         mUF.setBackgroundResource(R.drawable.inative_field);
         mUF.setEnabled(false);

         hideKeyboard();
      });

      // A failed lookup restores the white background and editing on those four fields but keeps
      // whatever text they hold, so the address can be typed by hand.
      model.mCepError.observe(this, o -> {
         mLogradouro.setBackgroundResource(R.color.colorWhite);
         mLogradouro.setEnabled(true);
         mBairro.setBackgroundResource(R.color.colorWhite);
         mBairro.setEnabled(true);
         mMunicipio.setBackgroundResource(R.color.colorWhite);
         mMunicipio.setEnabled(true);
         mUF.setBackgroundResource(R.color.colorWhite);
         mUF.setEnabled(true);
      });

      // Returns the CNPJ/CPF of the Cliente just sent, already reduced to digits by putFields,
      // under the same "cnpjCpf" key used for the incoming extra.
      model.mSaveOrUpdateSuccess.observe(this, o -> {
         Intent intent = new Intent();
         intent.putExtra("cnpjCpf", model.getSelected().getCnpjCpf());
         setResult(resultCode, intent);
         finish();
      });

   }

   /**
    * Fills every field from the query result and formats CNPJ/CPF and phone for display; these
    * setText calls run the mask watchers and the CEP watcher just like typed input. getSegmento()
    * must not be null, since its ordinal picks the spinner row.
    */
   private void populateView(RetConsultaCliente cliente) {
      mCnpjCpf.setText(Util.formatCPFCNPJ(cliente.getCnpjCpf()));
      mRazaoSocial.setText(cliente.getRazaoSocial());
      mNomeFantasia.setText(cliente.getFantasia());
      mInscricaoEstadual.setText(cliente.getInscricaoEstadual());
      mTipoSegmento.setSelection(cliente.getSegmento().ordinal());
      mCep.setText(cliente.getCep());
      mLogradouro.setText(cliente.getLogradouro());
      mNr.setText(cliente.getNumero());
      mComplemento.setText(cliente.getComplemento());
      mBairro.setText(cliente.getBairro());
      mMunicipio.setText(cliente.getMunicipio());
      mUF.setText(cliente.getUf());
      mEmail.setText(cliente.getEmail());
      mTelefone.setText(Util.formatPhoneMobile(cliente.getTelefone()));
   }

   /**
    * Shared by the confirm button and the save menu item. putFields runs before validation, so the
    * model's selected Cliente is replaced even when a required field is empty.
    */
   private void confirmar() {

      hideKeyboard();

      putFields();

      if (validateFields()) {
         model.createOrUpdate();
      }
   }

   /**
    * Checks the required fields in screen order and stops at the first empty one, marking only
    * that field; for example, with both CEP and number empty only CEP shows an error. Fantasia,
    * inscrição estadual, complemento, e-mail and phone are optional, and text made only of spaces
    * passes because only isEmpty is tested.
    */
   private Boolean validateFields() {
      if (mCnpjCpf.getText().toString().isEmpty()) {
         mCnpjCpf.setError("Obrigatório informar CNPJ / CPF");
         return false;
      }
      else if (mRazaoSocial.getText().toString().isEmpty()) {
         mRazaoSocial.setError("Obrigatório informar razão social / nome");
         return false;
      }
      else if (mCep.getText().toString().isEmpty()) {
         mCep.setError("Obrigatório informar CEP");
         return false;
      }
      else if (mLogradouro.getText().toString().isEmpty()) {
         mLogradouro.setError("Obrigatório informar logradouro");
         return false;
      }
      else if (mNr.getText().toString().isEmpty()) {
         mNr.setError("Obrigatório informar numero");
         return false;
      }
      else if (mBairro.getText().toString().isEmpty()) {
         mBairro.setError("Obrigatório informar bairro");
         return false;
      }
      else if (mMunicipio.getText().toString().isEmpty()) {
         mMunicipio.setError("Obrigatório informar municipio");
         return false;
      }
      else if (mUF.getText().toString().isEmpty()) {
         mUF.setError("Obrigatório informar estado");
         return false;
      } else {
         return true;
      }
   }

   /**
    * Builds a new Cliente on every call instead of reusing an earlier object, and stores it on the
    * model for createOrUpdate.
    */
   private void putFields() {
      model.setSelected(new Cliente());
      // Removes every non-digit, e.g. "12.345.678/0001-90" becomes "12345678000190".
      model.getSelected().setCnpjCpf(mCnpjCpf.getText().toString().replaceAll("[^0-9]*", ""));
      model.getSelected().setRazaoSocial(mRazaoSocial.getText().toString().toUpperCase());
      // Empty optional fields become null rather than an empty string; the text fields are
      // upper-cased.
      model.getSelected().setFantasia(mNomeFantasia.getText().toString().isEmpty() ? null : mNomeFantasia.getText().toString().toUpperCase());
      model.getSelected().setInscricaoEstadual(mInscricaoEstadual.getText().toString().isEmpty() ? null : mInscricaoEstadual.getText().toString());
      model.getSelected().setSegmento((TipoSegmento) mTipoSegmento.getSelectedItem());
      model.getSelected().setCep(mCep.getText().toString());
      model.getSelected().setLogradouro(mLogradouro.getText().toString().toUpperCase());
      model.getSelected().setNumero(mNr.getText().toString());
      model.getSelected().setComplemento(mComplemento.getText().toString().isEmpty() ? null : mComplemento.getText().toString().toUpperCase());
      model.getSelected().setBairro(mBairro.getText().toString().toUpperCase());
      // The municipality is upper-cased and then passed through Util.removeAccents.
      model.getSelected().setMunicipio(Util.removeAccents(mMunicipio.getText().toString().toUpperCase()));
      model.getSelected().setUf(mUF.getText().toString().toUpperCase());
      model.getSelected().setEmail(mEmail.getText().toString().isEmpty() ? null : mEmail.getText().toString().toUpperCase());
      // The phone keeps only digits, e.g. "(11) 98765-4321" becomes "11987654321", or it is null
      // when the field is empty.
      model.getSelected().setTelefone(!mTelefone.getText().toString().isEmpty() ? mTelefone.getText().toString().replaceAll("[^0-9]*", "") : null);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_novo_cliente, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Both handled cases still fall through to the superclass call, whose result is returned.
      switch (item.getItemId()) {
         case R.id.salvarNovoCliente:
            confirmar();
            break;

         case android.R.id.home:
            onBackPressed();
            break;
      }

      return super.onOptionsItemSelected(item);
   }
}
