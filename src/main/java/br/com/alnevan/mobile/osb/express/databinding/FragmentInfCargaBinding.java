/*
 * Declares the typed view fields for the fragment_inf_carga layout and the static entry points
 * that produce them. inflate creates the view tree from that layout, and bind attaches to a root
 * that is already inflated. Both go through ViewDataBinding and return a subclass instance whose
 * constructor fills every field once. The fields are final, so a binding always refers to the
 * views of the single tree it was built from.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Abstract because only a subclass supplies executeBindings and the view lookup, so instances come
 * from the static factories below.
 */
public abstract class FragmentInfCargaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDocumentos;

  @NonNull
  public final CardView cardProduto;

  @NonNull
  public final CardView cardTotaisDocumentos;

  @NonNull
  public final LinearLayout catergoriaInfCarga;

  @NonNull
  public final LinearLayout catergoriaTotaisDocumentos;

  @NonNull
  public final LinearLayout dadosProduto;

  @NonNull
  public final LinearLayout detalheDocumentos;

  /**
   * Typed as TextView, not EditText, so only the TextView API is available on it; the same holds
   * for the other edt fields.
   */
  @NonNull
  public final TextView edtTotalPesoBruto;

  @NonNull
  public final TextView edtTotalPesoLiquido;

  @NonNull
  public final TextView edtTotalVolume;

  @NonNull
  public final TextView edtValorTotalCarga;

  @NonNull
  public final FloatingActionButton fbNovoDocumento;

  @NonNull
  public final FloatingActionButton fbOutrosDoc;

  @NonNull
  public final FloatingActionMenu fmMenuNovoDocumento;

  @NonNull
  public final TextView lblNcmPredominante;

  @NonNull
  public final RelativeLayout llDocumento;

  /**
   * A TextView, not a layout, in spite of the rl prefix.
   */
  @NonNull
  public final TextView rlDocumentos;

  @NonNull
  public final RelativeLayout rlInfFragment;

  @NonNull
  public final RelativeLayout rlTotaisDocumentos;

  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final ScrollView scrollInfCarga;

  /**
   * This class sets nothing on this view, so its adapter and text are left to callers.
   */
  @NonNull
  public final AutoCompleteTextView spProduto;

  @NonNull
  public final EditText txtNcmPredominante;

  @NonNull
  public final TextView txtPesoBruto;

  @NonNull
  public final TextView txtPesoLiquido;

  /**
   * A LinearLayout container, not a text view, despite its txt prefix; the same holds for
   * txtTituloValorCarga, txtValorPeso and txtValorTotalCarga.
   */
  @NonNull
  public final LinearLayout txtTituloPeso;

  @NonNull
  public final LinearLayout txtTituloValorCarga;

  @NonNull
  public final TextView txtTotaisCarga;

  @NonNull
  public final TextView txtTotalCarga;

  @NonNull
  public final LinearLayout txtValorPeso;

  @NonNull
  public final LinearLayout txtValorTotalCarga;

  @NonNull
  public final TextView txtVolume;

  /**
   * Parameters arrive in alphabetical name order, not layout order, and each is stored as given;
   * the subclass picks the matching slot of its bindings array for each one. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected FragmentInfCargaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDocumentos, CardView cardProduto, CardView cardTotaisDocumentos,
      LinearLayout catergoriaInfCarga, LinearLayout catergoriaTotaisDocumentos,
      LinearLayout dadosProduto, LinearLayout detalheDocumentos, TextView edtTotalPesoBruto,
      TextView edtTotalPesoLiquido, TextView edtTotalVolume, TextView edtValorTotalCarga,
      FloatingActionButton fbNovoDocumento, FloatingActionButton fbOutrosDoc,
      FloatingActionMenu fmMenuNovoDocumento, TextView lblNcmPredominante,
      RelativeLayout llDocumento, TextView rlDocumentos, RelativeLayout rlInfFragment,
      RelativeLayout rlTotaisDocumentos, RecyclerView rvDocumento, ScrollView scrollInfCarga,
      AutoCompleteTextView spProduto, EditText txtNcmPredominante, TextView txtPesoBruto,
      TextView txtPesoLiquido, LinearLayout txtTituloPeso, LinearLayout txtTituloValorCarga,
      TextView txtTotaisCarga, TextView txtTotalCarga, LinearLayout txtValorPeso,
      LinearLayout txtValorTotalCarga, TextView txtVolume) {
    // The parent keeps the root view and the binding component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDocumentos = cardDocumentos;
    this.cardProduto = cardProduto;
    this.cardTotaisDocumentos = cardTotaisDocumentos;
    this.catergoriaInfCarga = catergoriaInfCarga;
    this.catergoriaTotaisDocumentos = catergoriaTotaisDocumentos;
    this.dadosProduto = dadosProduto;
    this.detalheDocumentos = detalheDocumentos;
    this.edtTotalPesoBruto = edtTotalPesoBruto;
    this.edtTotalPesoLiquido = edtTotalPesoLiquido;
    this.edtTotalVolume = edtTotalVolume;
    this.edtValorTotalCarga = edtValorTotalCarga;
    this.fbNovoDocumento = fbNovoDocumento;
    this.fbOutrosDoc = fbOutrosDoc;
    this.fmMenuNovoDocumento = fmMenuNovoDocumento;
    this.lblNcmPredominante = lblNcmPredominante;
    this.llDocumento = llDocumento;
    this.rlDocumentos = rlDocumentos;
    this.rlInfFragment = rlInfFragment;
    this.rlTotaisDocumentos = rlTotaisDocumentos;
    this.rvDocumento = rvDocumento;
    this.scrollInfCarga = scrollInfCarga;
    this.spProduto = spProduto;
    this.txtNcmPredominante = txtNcmPredominante;
    this.txtPesoBruto = txtPesoBruto;
    this.txtPesoLiquido = txtPesoLiquido;
    this.txtTituloPeso = txtTituloPeso;
    this.txtTituloValorCarga = txtTituloValorCarga;
    this.txtTotaisCarga = txtTotaisCarga;
    this.txtTotalCarga = txtTotalCarga;
    this.txtValorPeso = txtValorPeso;
    this.txtValorTotalCarga = txtValorTotalCarga;
    this.txtVolume = txtVolume;
  }

  @NonNull
  public static FragmentInfCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. When attachToRoot is true the new tree
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_inf_carga and returns the binding created for it,
    // typed through the explicit generic argument.
    return ViewDataBinding.<FragmentInfCargaBinding>inflateInternal(inflater, R.layout.fragment_inf_carga, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfCargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the root's layout_* attributes are
    // not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfCargaBinding>inflateInternal(inflater, R.layout.fragment_inf_carga, null, false, component);
  }

  public static FragmentInfCargaBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_inf_carga tree; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfCargaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (FragmentInfCargaBinding)bind(component, view, R.layout.fragment_inf_carga);
  }
}
