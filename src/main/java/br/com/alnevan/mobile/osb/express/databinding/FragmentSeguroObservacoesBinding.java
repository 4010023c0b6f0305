/*
 * Exposes six views of the fragment_seguro_observacoes layout as public final fields: a checkbox,
 * an observations text field, a RelativeLayout and three spinners. Callers obtain an instance
 * through static inflate overloads, which build a new tree, or through bind, which wraps an
 * existing tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so every path uses the same
 * layout id. A concrete subclass hands the views to the protected constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * All six fields are final and set once, so code holding the binding always reaches the views of
 * the tree it was created for.
 */
public abstract class FragmentSeguroObservacoesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chAverb;

  @NonNull
  public final EditText edtObservacoes;

  @NonNull
  public final RelativeLayout rlSeguro;

  @NonNull
  public final Spinner spApolice;

  @NonNull
  public final Spinner spRespSeguro;

  @NonNull
  public final Spinner spSeguradora;

  /**
   * The subclass passes the six views in this exact parameter order, so reordering the parameters
   * means updating that call as well.
   */
  protected FragmentSeguroObservacoesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chAverb, EditText edtObservacoes, RelativeLayout rlSeguro, Spinner spApolice,
      Spinner spRespSeguro, Spinner spSeguradora) {
    // Hands the component, root and observed-field count to ViewDataBinding before the fields are
    // assigned, because the super call must come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.chAverb = chAverb;
    this.edtObservacoes = edtObservacoes;
    this.rlSeguro = rlSeguro;
    this.spApolice = spApolice;
    this.spRespSeguro = spRespSeguro;
    this.spSeguradora = spSeguradora;
  }

  @NonNull
  public static FragmentSeguroObservacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeguroObservacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, and both use the
    // fragment_seguro_observacoes layout id.
    return ViewDataBinding.<FragmentSeguroObservacoesBinding>inflateInternal(inflater, R.layout.fragment_seguro_observacoes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeguroObservacoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeguroObservacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root view to a container.
    return ViewDataBinding.<FragmentSeguroObservacoesBinding>inflateInternal(inflater, R.layout.fragment_seguro_observacoes, null, false, component);
  }

  public static FragmentSeguroObservacoesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeguroObservacoesBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from fragment_seguro_observacoes and casts it to
    // this type.
    return (FragmentSeguroObservacoesBinding)bind(component, view, R.layout.fragment_seguro_observacoes);
  }
}
