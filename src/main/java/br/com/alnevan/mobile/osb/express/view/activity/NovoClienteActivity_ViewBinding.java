/*
 * Connects NovoClienteActivity's view fields to the views of its layout and releases them again.
 * The one-argument constructor uses the activity window's decor view as the root and delegates to
 * the two-argument one. That constructor looks up each of the eighteen ids and stores the typed
 * view in the matching field. unbind sets every one of those fields to null and works only once
 * per binding.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NovoClienteActivity_ViewBinding implements Unbinder {
  private NovoClienteActivity target;

  @UiThread
  public NovoClienteActivity_ViewBinding(NovoClienteActivity target) {
    // The decor view is the root of the whole window, so each id is searched across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovoClienteActivity_ViewBinding(NovoClienteActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at once, and the
    // quoted field name describes that failure.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbNovoCliente, "field 'mToolbar'", Toolbar.class);
    target.mInativo = Utils.findRequiredViewAsType(source, R.id.switchInativo, "field 'mInativo'", Switch.class);
    target.mTxtSituacao = Utils.findRequiredViewAsType(source, R.id.txtSituacao, "field 'mTxtSituacao'", TextView.class);
    target.mCnpjCpf = Utils.findRequiredViewAsType(source, R.id.edtCpfCNPJ, "field 'mCnpjCpf'", EditText.class);
    target.mRazaoSocial = Utils.findRequiredViewAsType(source, R.id.edtRazaoSocial, "field 'mRazaoSocial'", EditText.class);
    target.mNomeFantasia = Utils.findRequiredViewAsType(source, R.id.edtFantasia, "field 'mNomeFantasia'", EditText.class);
    target.mInscricaoEstadual = Utils.findRequiredViewAsType(source, R.id.edtInscricaoEstadual, "field 'mInscricaoEstadual'", EditText.class);
    target.mTipoSegmento = Utils.findRequiredViewAsType(source, R.id.spTipoSegmento, "field 'mTipoSegmento'", Spinner.class);
    target.mCep = Utils.findRequiredViewAsType(source, R.id.edtCep, "field 'mCep'", EditText.class);
    target.mLogradouro = Utils.findRequiredViewAsType(source, R.id.edtLogradouro, "field 'mLogradouro'", EditText.class);
    target.mNr = Utils.findRequiredViewAsType(source, R.id.edtNr, "field 'mNr'", EditText.class);
    target.mComplemento = Utils.findRequiredViewAsType(source, R.id.edtComplemento, "field 'mComplemento'", EditText.class);
    target.mBairro = Utils.findRequiredViewAsType(source, R.id.edtBairro, "field 'mBairro'", EditText.class);
    target.mMunicipio = Utils.findRequiredViewAsType(source, R.id.edtMunicipio, "field 'mMunicipio'", EditText.class);
    target.mUF = Utils.findRequiredViewAsType(source, R.id.edtUf, "field 'mUF'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'mEmail'", EditText.class);
    target.mTelefone = Utils.findRequiredViewAsType(source, R.id.edtTelefone, "field 'mTelefone'", EditText.class);
    target.mCadastrar = Utils.findRequiredViewAsType(source, R.id.btnSalvarCliente, "field 'mCadastrar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovoClienteActivity target = this.target;
    // A second call finds target already null and throws, so a binding can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields so that any later unbind is detected.
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.mToolbar = null;
    target.mInativo = null;
    target.mTxtSituacao = null;
    target.mCnpjCpf = null;
    target.mRazaoSocial = null;
    target.mNomeFantasia = null;
    target.mInscricaoEstadual = null;
    target.mTipoSegmento = null;
    target.mCep = null;
    target.mLogradouro = null;
    target.mNr = null;
    target.mComplemento = null;
    target.mBairro = null;
    target.mMunicipio = null;
    target.mUF = null;
    target.mEmail = null;
    target.mTelefone = null;
    target.mCadastrar = null;
  }
}
