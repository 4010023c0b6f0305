/*
 * Holds typed, final handles to the twenty-seven views of the fragment_remetente_destinatario
 * layout, plus the static ways to obtain them. The fields hold seven LinearLayouts, two
 * RelativeLayouts, thirteen TextViews, four ImageButtons and one Spinner, all public so the
 * calling code reads and changes them directly. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_remetente_destinatario and casts the result to this type.
 * When none is given, the default binding component is used.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentRemetenteDestinatarioBinding extends ViewDataBinding {
  @NonNull
  public final TextView bairroDestinatario;

  @NonNull
  public final TextView bairroRemetente;

  /**
   * Each field name matches the R.id entry it is mapped from in the implementing class, for
   * example catergoriaRemente for R.id.catergoriaRemente, and is used here as written.
   */
  @NonNull
  public final LinearLayout catergoriaDestinatario;

  @NonNull
  public final LinearLayout catergoriaRemente;

  @NonNull
  public final LinearLayout catergoriaTomador;

  @NonNull
  public final LinearLayout catergoriaTomadorContrib;

  @NonNull
  public final TextView cidadeDestinatario;

  @NonNull
  public final TextView cidadeRemetente;

  @NonNull
  public final TextView complementoDestinatario;

  @NonNull
  public final TextView complementoRemetente;

  @NonNull
  public final LinearLayout dadosDestinatario;

  /**
   * A RelativeLayout, like dadosEndRemetente, while the other containers are LinearLayouts. If the
   * view type in the layout changes, this field type and the implementing class's cast must change
   * with it.
   */
  @NonNull
  public final RelativeLayout dadosEndDestinatario;

  @NonNull
  public final RelativeLayout dadosEndRemetente;

  @NonNull
  public final LinearLayout dadosRemetente;

  @NonNull
  public final LinearLayout dadosTomador;

  @NonNull
  public final ImageButton edtDestinatario;

  @NonNull
  public final ImageButton edtRemetente;

  @NonNull
  public final TextView logradouroDestinatario;

  @NonNull
  public final TextView logradouroRemetente;

  @NonNull
  public final ImageButton searchDestinatario;

  @NonNull
  public final ImageButton searchRemetente;

  @NonNull
  public final TextView selectDestinatario;

  @NonNull
  public final TextView selectRemente;

  /**
   * The only Spinner among the fields. Nothing in this binding sets its entries or selection.
   */
  @NonNull
  public final Spinner spTomador;

  @NonNull
  public final TextView txtApolice;

  @NonNull
  public final TextView txtDestinatario;

  @NonNull
  public final TextView txtRemente;

  /**
   * Takes the views in alphabetical order of field name, and the implementing class must pass its
   * mapped slots in the same order. A slot in the wrong position fails at the cast when the types
   * differ. When the types agree, it silently fills the wrong field.
   */
  protected FragmentRemetenteDestinatarioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bairroDestinatario, TextView bairroRemetente,
      LinearLayout catergoriaDestinatario, LinearLayout catergoriaRemente,
      LinearLayout catergoriaTomador, LinearLayout catergoriaTomadorContrib,
      TextView cidadeDestinatario, TextView cidadeRemetente, TextView complementoDestinatario,
      TextView complementoRemetente, LinearLayout dadosDestinatario,
      RelativeLayout dadosEndDestinatario, RelativeLayout dadosEndRemetente,
      LinearLayout dadosRemetente, LinearLayout dadosTomador, ImageButton edtDestinatario,
      ImageButton edtRemetente, TextView logradouroDestinatario, TextView logradouroRemetente,
      ImageButton searchDestinatario, ImageButton searchRemetente, TextView selectDestinatario,
      TextView selectRemente, Spinner spTomador, TextView txtApolice, TextView txtDestinatario,
      TextView txtRemente) {
    // The base constructor runs first, so the component and root are set before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bairroDestinatario = bairroDestinatario;
    this.bairroRemetente = bairroRemetente;
    this.catergoriaDestinatario = catergoriaDestinatario;
    this.catergoriaRemente = catergoriaRemente;
    this.catergoriaTomador = catergoriaTomador;
    this.catergoriaTomadorContrib = catergoriaTomadorContrib;
    this.cidadeDestinatario = cidadeDestinatario;
    this.cidadeRemetente = cidadeRemetente;
    this.complementoDestinatario = complementoDestinatario;
    this.complementoRemetente = complementoRemetente;
    this.dadosDestinatario = dadosDestinatario;
    this.dadosEndDestinatario = dadosEndDestinatario;
    this.dadosEndRemetente = dadosEndRemetente;
    this.dadosRemetente = dadosRemetente;
    this.dadosTomador = dadosTomador;
    this.edtDestinatario = edtDestinatario;
    this.edtRemetente = edtRemetente;
    this.logradouroDestinatario = logradouroDestinatario;
    this.logradouroRemetente = logradouroRemetente;
    this.searchDestinatario = searchDestinatario;
    this.searchRemetente = searchRemetente;
    this.selectDestinatario = selectDestinatario;
    this.selectRemente = selectRemente;
    this.spTomador = spTomador;
    this.txtApolice = txtApolice;
    this.txtDestinatario = txtDestinatario;
    this.txtRemente = txtRemente;
  }

  /**
   * With attachToRoot true the inflated tree joins root right away; with false, root only lends
   * layout parameters.
   */
  @NonNull
  public static FragmentRemetenteDestinatarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the shorter overloads reach inflateInternal through it or its
   * parentless sibling.
   */
  @NonNull
  @Deprecated
  public static FragmentRemetenteDestinatarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemetenteDestinatarioBinding>inflateInternal(inflater, R.layout.fragment_remetente_destinatario, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the two-argument overload passes a null root and attachToRoot false,
   * leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FragmentRemetenteDestinatarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemetenteDestinatarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemetenteDestinatarioBinding>inflateInternal(inflater, R.layout.fragment_remetente_destinatario, null, false, component);
  }

  /**
   * Binds views that already exist instead of creating them; view is expected to be the root of
   * fragment_remetente_destinatario.
   */
  public static FragmentRemetenteDestinatarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemetenteDestinatarioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast back to this class.
    return (FragmentRemetenteDestinatarioBinding)bind(component, view, R.layout.fragment_remetente_destinatario);
  }
}
