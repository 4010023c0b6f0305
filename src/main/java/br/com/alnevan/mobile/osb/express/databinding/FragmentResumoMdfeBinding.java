/*
 * Exposes four views of fragment_resumo_mdfe and its ConstraintLayout as typed, final fields.
 * Every inflate and bind factory passes R.layout.fragment_resumo_mdfe to ViewDataBinding and casts
 * the result to this type. When no component is given, DataBindingUtil's default one is used.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentResumoMdfeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnviarMdfe;

  /**
   * In the implementing class this field takes bindings[0], the slot that mapBindings fills with
   * the layout root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The only editable view among the fields. Its text is read and written on the EditText itself,
   * since setVariable keeps no variable.
   */
  @NonNull
  public final EditText txtObsMdfe;

  /**
   * Views arrive in alphabetical order of field name, and the base constructor runs before any
   * field is set.
   */
  protected FragmentResumoMdfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnviarMdfe, ConstraintLayout constraintLayout, TextView textView,
      TextView textView2, EditText txtObsMdfe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnviarMdfe = btnEnviarMdfe;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtObsMdfe = txtObsMdfe;
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentResumoMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumoMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResumoMdfeBinding>inflateInternal(inflater, R.layout.fragment_resumo_mdfe, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: routes through the overload below with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentResumoMdfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumoMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumoMdfeBinding>inflateInternal(inflater, R.layout.fragment_resumo_mdfe, null, false, component);
  }

  /**
   * Binds an existing tree, which is expected to be the root of fragment_resumo_mdfe. The
   * deprecated overload casts the base result to this type.
   */
  public static FragmentResumoMdfeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumoMdfeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResumoMdfeBinding)bind(component, view, R.layout.fragment_resumo_mdfe);
  }
}
