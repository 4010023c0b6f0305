/*
 * Exposes every id'd view of the activity_novo_cliente form as a public final field: two
 * CardViews, thirteen EditTexts, fifteen TextViews, a Spinner, a Switch, a Button, a Toolbar and
 * an AppBarLayout. Instances come from a static inflate overload, which inflates that layout, or
 * from bind on a view already inflated from it. The non-deprecated forms fill in the default
 * DataBindingComponent and forward to the deprecated forms. The protected constructor takes the
 * views in alphabetical field-name order and only stores them, so a subclass must have located
 * each one first.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNovoClienteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarNovoCliente;

  @NonNull
  public final Button btnConfirmarCliente;

  @NonNull
  public final CardView cardDadosEmpresa;

  @NonNull
  public final CardView cardDadosEndereco;

  @NonNull
  public final EditText edtBairro;

  @NonNull
  public final EditText edtCep;

  @NonNull
  public final EditText edtComplemento;

  @NonNull
  public final EditText edtCpfCNPJ;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFantasia;

  @NonNull
  public final EditText edtInscricaoEstadual;

  @NonNull
  public final EditText edtLogradouro;

  @NonNull
  public final EditText edtMunicipio;

  @NonNull
  public final EditText edtNr;

  @NonNull
  public final EditText edtRazaoSocial;

  @NonNull
  public final EditText edtTelefone;

  @NonNull
  public final EditText edtUf;

  /**
   * This binding holds only the Spinner reference; its entries come from whatever adapter the
   * owner sets.
   */
  @NonNull
  public final Spinner spTipoSegmento;

  @NonNull
  public final Switch switchInativo;

  @NonNull
  public final Toolbar tbNovoCliente;

  @NonNull
  public final TextView txtBairro;

  @NonNull
  public final TextView txtCep;

  @NonNull
  public final TextView txtCnpjCPF;

  @NonNull
  public final TextView txtComplemento;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInscricao;

  @NonNull
  public final TextView txtLogradouro;

  @NonNull
  public final TextView txtMunicipio;

  @NonNull
  public final TextView txtNomeFantasia;

  @NonNull
  public final TextView txtNr;

  @NonNull
  public final TextView txtRazaoSocial;

  @NonNull
  public final TextView txtSegmento;

  @NonNull
  public final TextView txtSituacao;

  @NonNull
  public final TextView txtTelefone;

  @NonNull
  public final TextView txtUf;

  /**
   * Thirty-five views follow the count, in alphabetical field-name order, and a subclass must pass
   * them in that order. Swapping two arguments of the same type, such as two EditTexts, would
   * still compile but would bind the wrong views.
   */
  protected ActivityNovoClienteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarNovoCliente, Button btnConfirmarCliente,
      CardView cardDadosEmpresa, CardView cardDadosEndereco, EditText edtBairro, EditText edtCep,
      EditText edtComplemento, EditText edtCpfCNPJ, EditText edtEmail, EditText edtFantasia,
      EditText edtInscricaoEstadual, EditText edtLogradouro, EditText edtMunicipio, EditText edtNr,
      EditText edtRazaoSocial, EditText edtTelefone, EditText edtUf, Spinner spTipoSegmento,
      Switch switchInativo, Toolbar tbNovoCliente, TextView txtBairro, TextView txtCep,
      TextView txtCnpjCPF, TextView txtComplemento, TextView txtEmail, TextView txtInscricao,
      TextView txtLogradouro, TextView txtMunicipio, TextView txtNomeFantasia, TextView txtNr,
      TextView txtRazaoSocial, TextView txtSegmento, TextView txtSituacao, TextView txtTelefone,
      TextView txtUf) {
    // The base class receives only the component, root and local-field count; it never sees the
    // view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarNovoCliente = appBarNovoCliente;
    this.btnConfirmarCliente = btnConfirmarCliente;
    this.cardDadosEmpresa = cardDadosEmpresa;
    this.cardDadosEndereco = cardDadosEndereco;
    this.edtBairro = edtBairro;
    this.edtCep = edtCep;
    this.edtComplemento = edtComplemento;
    this.edtCpfCNPJ = edtCpfCNPJ;
    this.edtEmail = edtEmail;
    this.edtFantasia = edtFantasia;
    this.edtInscricaoEstadual = edtInscricaoEstadual;
    this.edtLogradouro = edtLogradouro;
    this.edtMunicipio = edtMunicipio;
    this.edtNr = edtNr;
    this.edtRazaoSocial = edtRazaoSocial;
    this.edtTelefone = edtTelefone;
    this.edtUf = edtUf;
    this.spTipoSegmento = spTipoSegmento;
    this.switchInativo = switchInativo;
    this.tbNovoCliente = tbNovoCliente;
    this.txtBairro = txtBairro;
    this.txtCep = txtCep;
    this.txtCnpjCPF = txtCnpjCPF;
    this.txtComplemento = txtComplemento;
    this.txtEmail = txtEmail;
    this.txtInscricao = txtInscricao;
    this.txtLogradouro = txtLogradouro;
    this.txtMunicipio = txtMunicipio;
    this.txtNomeFantasia = txtNomeFantasia;
    this.txtNr = txtNr;
    this.txtRazaoSocial = txtRazaoSocial;
    this.txtSegmento = txtSegmento;
    this.txtSituacao = txtSituacao;
    this.txtTelefone = txtTelefone;
    this.txtUf = txtUf;
  }

  @NonNull
  public static ActivityNovoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_novo_cliente and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNovoClienteBinding>inflateInternal(inflater, R.layout.activity_novo_cliente, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the form's root comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityNovoClienteBinding>inflateInternal(inflater, R.layout.activity_novo_cliente, null, false, component);
  }

  /**
   * Uses the process-wide default component, which is null unless one was set through
   * DataBindingUtil.
   */
  public static ActivityNovoClienteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovoClienteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (ActivityNovoClienteBinding)bind(component, view, R.layout.activity_novo_cliente);
  }
}
