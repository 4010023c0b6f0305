/*
 * Declares typed view fields for the fragment_info_carga layout, a different layout from
 * fragment_inf_carga, together with the inflate and bind entry points. Each factory resolves that
 * layout id through ViewDataBinding and returns the concrete subclass. That subclass's constructor
 * fills the final fields from the inflated tree in one step.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentInfoCargaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAvancaInfoCarga;

  @NonNull
  public final Button btnProdutoPerigoso;

  /**
   * The root of the layout, since the subclass reads it from slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView lblQtdeDoc;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Spinner spnTipoCarga;

  /**
   * textView, textView2 and textView20 carry the layout's default-style ids; only their TextView
   * type is known here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  /**
   * txtPesoBrutoMdfe, txtProdutoMdfe and txtValorCargaMdfe are TextInputEditText fields that hold
   * editable text, while txtQtdeDocMdfe is a plain TextView.
   */
  @NonNull
  public final TextInputEditText txtPesoBrutoMdfe;

  @NonNull
  public final TextInputEditText txtProdutoMdfe;

  @NonNull
  public final TextView txtQtdeDocMdfe;

  @NonNull
  public final TextInputEditText txtValorCargaMdfe;

  /**
   * Views come in alphabetical name order and are stored unchanged. _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected FragmentInfoCargaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAvancaInfoCarga, Button btnProdutoPerigoso, ConstraintLayout constraintLayout,
      TextView lblQtdeDoc, LinearLayout linearLayout2, Spinner spnTipoCarga, TextView textView,
      TextView textView2, TextView textView20, TextInputEditText txtPesoBrutoMdfe,
      TextInputEditText txtProdutoMdfe, TextView txtQtdeDocMdfe,
      TextInputEditText txtValorCargaMdfe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvancaInfoCarga = btnAvancaInfoCarga;
    this.btnProdutoPerigoso = btnProdutoPerigoso;
    this.constraintLayout = constraintLayout;
    this.lblQtdeDoc = lblQtdeDoc;
    this.linearLayout2 = linearLayout2;
    this.spnTipoCarga = spnTipoCarga;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.txtPesoBrutoMdfe = txtPesoBrutoMdfe;
    this.txtProdutoMdfe = txtProdutoMdfe;
    this.txtQtdeDocMdfe = txtQtdeDocMdfe;
    this.txtValorCargaMdfe = txtValorCargaMdfe;
  }

  @NonNull
  public static FragmentInfoCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; attachToRoot decides whether the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_info_carga; the explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentInfoCargaBinding>inflateInternal(inflater, R.layout.fragment_info_carga, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCargaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoCargaBinding>inflateInternal(inflater, R.layout.fragment_info_carga, null, false, component);
  }

  public static FragmentInfoCargaBinding bind(@NonNull View view) {
    // view must be the root of a fragment_info_carga tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCargaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (FragmentInfoCargaBinding)bind(component, view, R.layout.fragment_info_carga);
  }
}
