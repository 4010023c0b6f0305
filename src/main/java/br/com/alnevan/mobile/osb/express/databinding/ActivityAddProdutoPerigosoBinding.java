/*
 * Declares the typed handle for the dangerous-product form layout: one final field per view with
 * an id, set once by the constructor, plus static factories that either inflate the layout or wrap
 * a view already inflated. Each factory without a component argument forwards to the deprecated
 * overload with DataBindingUtil.getDefaultComponent(), and those overloads call ViewDataBinding
 * with R.layout.activity_add_produto_perigoso to create the instance. Because the class is
 * abstract, every instance returned is a concrete subclass. Callers read the view fields directly;
 * the layout has no variables to set.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_add_produto_perigoso: the document picker, the product
 * fields and the confirm and cancel buttons.
 */
public abstract class ActivityAddProdutoPerigosoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelarAddProduto;

  @NonNull
  public final Button btnConfirmarAddProduto;

  @NonNull
  public final Spinner spnDocserieProduto;

  @NonNull
  public final EditText txtClasseAddProduto;

  @NonNull
  public final TextView txtDocserieAddProduto;

  @NonNull
  public final EditText txtGrupoAddProduto;

  @NonNull
  public final EditText txtNomeAddProduto;

  @NonNull
  public final EditText txtOnuAddProduto;

  @NonNull
  public final EditText txtQuantidadeAddProduto;

  /**
   * Views arrive in field-name order, not layout order; a subclass must pass each one into its
   * matching slot, since two swapped EditTexts would still compile.
   */
  protected ActivityAddProdutoPerigosoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelarAddProduto, Button btnConfirmarAddProduto,
      Spinner spnDocserieProduto, EditText txtClasseAddProduto, TextView txtDocserieAddProduto,
      EditText txtGrupoAddProduto, EditText txtNomeAddProduto, EditText txtOnuAddProduto,
      EditText txtQuantidadeAddProduto) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelarAddProduto = btnCancelarAddProduto;
    this.btnConfirmarAddProduto = btnConfirmarAddProduto;
    this.spnDocserieProduto = spnDocserieProduto;
    this.txtClasseAddProduto = txtClasseAddProduto;
    this.txtDocserieAddProduto = txtDocserieAddProduto;
    this.txtGrupoAddProduto = txtGrupoAddProduto;
    this.txtNomeAddProduto = txtNomeAddProduto;
    this.txtOnuAddProduto = txtOnuAddProduto;
    this.txtQuantidadeAddProduto = txtQuantidadeAddProduto;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only for the new view's
   * layout parameters.
   */
  @NonNull
  public static ActivityAddProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProdutoPerigosoBinding>inflateInternal(inflater, R.layout.activity_add_produto_perigoso, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAddProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProdutoPerigosoBinding>inflateInternal(inflater, R.layout.activity_add_produto_perigoso, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, then casts the
   * result to this type.
   */
  public static ActivityAddProdutoPerigosoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProdutoPerigosoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddProdutoPerigosoBinding)bind(component, view, R.layout.activity_add_produto_perigoso);
  }
}
