/*
 * Exposes the six widgets of the toll voucher entry screen as final typed fields, with static
 * factories that either inflate activity_add_vale_pedagio or attach to a view already inflated
 * from it. The short factories fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding with this layout id. A concrete subclass looks
 * up the views and hands them to the protected constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_add_vale_pedagio: the toll voucher fields and the confirm
 * and cancel buttons.
 */
public abstract class ActivityAddValePedagioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelarAddvale;

  @NonNull
  public final Button btnConfirmarAddvale;

  @NonNull
  public final EditText txtComprovanteAddVale;

  @NonNull
  public final EditText txtNrCnpjFornecedorAddVale;

  @NonNull
  public final EditText txtNrCnpjRespAddVale;

  @NonNull
  public final EditText txtValorAddVale;

  /**
   * The four EditText parameters share one type, so swapping two of them compiles but stores the
   * wrong widget in a field; callers must keep this exact order.
   */
  protected ActivityAddValePedagioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelarAddvale, Button btnConfirmarAddvale,
      EditText txtComprovanteAddVale, EditText txtNrCnpjFornecedorAddVale,
      EditText txtNrCnpjRespAddVale, EditText txtValorAddVale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelarAddvale = btnCancelarAddvale;
    this.btnConfirmarAddvale = btnConfirmarAddvale;
    this.txtComprovanteAddVale = txtComprovanteAddVale;
    this.txtNrCnpjFornecedorAddVale = txtNrCnpjFornecedorAddVale;
    this.txtNrCnpjRespAddVale = txtNrCnpjRespAddVale;
    this.txtValorAddVale = txtValorAddVale;
  }

  @NonNull
  public static ActivityAddValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this call give the same result as the four-argument form
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // tree is sized against root's layout params but is not added to root.
    return ViewDataBinding.<ActivityAddValePedagioBinding>inflateInternal(inflater, R.layout.activity_add_vale_pedagio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddValePedagioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the layout's root element have no container to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddValePedagioBinding>inflateInternal(inflater, R.layout.activity_add_vale_pedagio, null, false, component);
  }

  public static ActivityAddValePedagioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddValePedagioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast.
    return (ActivityAddValePedagioBinding)bind(component, view, R.layout.activity_add_vale_pedagio);
  }
}
