/*
 * Declares the typed view fields of the activity_inf_nfe layout for data binding, along with the
 * static entry points that produce them. Each field is final and is set once by the protected
 * constructor, which a concrete subclass calls with views already found in the inflated tree. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to their deprecated twins. Those twins hand the layout id to the
 * ViewDataBinding helpers and return the resulting object as this type.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Cannot be instantiated directly; ActivityInfNfeBindingImpl supplies the views through the
 * protected constructor.
 */
public abstract class ActivityInfNfeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarInfNFe;

  @NonNull
  public final AppCompatImageButton btnDtNFeOutros;

  @NonNull
  public final Button btnSalvarNFe;

  @NonNull
  public final CardView cardInfNFe;

  @NonNull
  public final CardView cardNfOutros;

  @NonNull
  public final LinearLayout catergoriaInfNFe;

  @NonNull
  public final LinearLayout catergoriaInfNFeOutros;

  @NonNull
  public final EditText edtChaveAcesso;

  @NonNull
  public final EditText edtDescDoc;

  /**
   * Typed as TextView, not EditText, despite the edt prefix, so only TextView methods are
   * reachable without a cast.
   */
  @NonNull
  public final TextView edtDtNFeOutros;

  @NonNull
  public final EditText edtNrEmissao;

  @NonNull
  public final EditText edtPesoBruto;

  @NonNull
  public final EditText edtPesoLiquido;

  @NonNull
  public final EditText edtValorNFE;

  @NonNull
  public final EditText edtValorProduto;

  @NonNull
  public final EditText edtVolume;

  @NonNull
  public final LinearLayout llChaveAcesso;

  @NonNull
  public final LinearLayout llDescNFeOutros;

  @NonNull
  public final LinearLayout llTipoDoc;

  @NonNull
  public final LinearLayout llTxtPeso;

  @NonNull
  public final LinearLayout llValorChaveAcesso;

  @NonNull
  public final LinearLayout llValorPeso;

  @NonNull
  public final LinearLayout llValoresNFe;

  @NonNull
  public final RelativeLayout rlInfNFe;

  @NonNull
  public final RelativeLayout rlInfNFeOutros;

  @NonNull
  public final AppCompatSpinner spNFOutros;

  @NonNull
  public final Toolbar tbInfNFe;

  @NonNull
  public final TextView txtDescDoc;

  @NonNull
  public final TextView txtDoc;

  @NonNull
  public final TextView txtDtNfeOutros;

  @NonNull
  public final TextView txtNrDocumento;

  @NonNull
  public final TextView txtPesoBruto;

  @NonNull
  public final TextView txtPesoLiquido;

  @NonNull
  public final TextView txtVolume;

  /**
   * Takes one argument per field, in declared field order, and stores each without checks. A
   * caller that passes views in a different order binds fields to the wrong widgets, with no error
   * raised when the types match.
   */
  protected ActivityInfNfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarInfNFe, AppCompatImageButton btnDtNFeOutros, Button btnSalvarNFe,
      CardView cardInfNFe, CardView cardNfOutros, LinearLayout catergoriaInfNFe,
      LinearLayout catergoriaInfNFeOutros, EditText edtChaveAcesso, EditText edtDescDoc,
      TextView edtDtNFeOutros, EditText edtNrEmissao, EditText edtPesoBruto,
      EditText edtPesoLiquido, EditText edtValorNFE, EditText edtValorProduto, EditText edtVolume,
      LinearLayout llChaveAcesso, LinearLayout llDescNFeOutros, LinearLayout llTipoDoc,
      LinearLayout llTxtPeso, LinearLayout llValorChaveAcesso, LinearLayout llValorPeso,
      LinearLayout llValoresNFe, RelativeLayout rlInfNFe, RelativeLayout rlInfNFeOutros,
      AppCompatSpinner spNFOutros, Toolbar tbInfNFe, TextView txtDescDoc, TextView txtDoc,
      TextView txtDtNfeOutros, TextView txtNrDocumento, TextView txtPesoBruto,
      TextView txtPesoLiquido, TextView txtVolume) {
    // _localFieldCount sets how many observable fields the superclass tracks;
    // ActivityInfNfeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInfNFe = appBarInfNFe;
    this.btnDtNFeOutros = btnDtNFeOutros;
    this.btnSalvarNFe = btnSalvarNFe;
    this.cardInfNFe = cardInfNFe;
    this.cardNfOutros = cardNfOutros;
    this.catergoriaInfNFe = catergoriaInfNFe;
    this.catergoriaInfNFeOutros = catergoriaInfNFeOutros;
    this.edtChaveAcesso = edtChaveAcesso;
    this.edtDescDoc = edtDescDoc;
    this.edtDtNFeOutros = edtDtNFeOutros;
    this.edtNrEmissao = edtNrEmissao;
    this.edtPesoBruto = edtPesoBruto;
    this.edtPesoLiquido = edtPesoLiquido;
    this.edtValorNFE = edtValorNFE;
    this.edtValorProduto = edtValorProduto;
    this.edtVolume = edtVolume;
    this.llChaveAcesso = llChaveAcesso;
    this.llDescNFeOutros = llDescNFeOutros;
    this.llTipoDoc = llTipoDoc;
    this.llTxtPeso = llTxtPeso;
    this.llValorChaveAcesso = llValorChaveAcesso;
    this.llValorPeso = llValorPeso;
    this.llValoresNFe = llValoresNFe;
    this.rlInfNFe = rlInfNFe;
    this.rlInfNFeOutros = rlInfNFeOutros;
    this.spNFOutros = spNFOutros;
    this.tbInfNFe = tbInfNFe;
    this.txtDescDoc = txtDescDoc;
    this.txtDoc = txtDoc;
    this.txtDtNfeOutros = txtDtNfeOutros;
    this.txtNrDocumento = txtNrDocumento;
    this.txtPesoBruto = txtPesoBruto;
    this.txtPesoLiquido = txtPesoLiquido;
    this.txtVolume = txtVolume;
  }

  /**
   * Uses the default component, so a component set through DataBindingUtil applies without the
   * caller passing it.
   */
  @NonNull
  public static ActivityInfNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must be non-null in that
    // case; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityInfNfeBinding>inflateInternal(inflater, R.layout.activity_inf_nfe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfNfeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which never attaches: it inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityInfNfeBinding>inflateInternal(inflater, R.layout.activity_inf_nfe, null, false, component);
  }

  @NonNull
  public static ActivityInfNfeBinding bind(@NonNull View view) {
    // Binds an existing view tree, for example one set with setContentView, to this layout's
    // fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfNfeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_inf_nfe to the library helper and casts the returned binding to
    // this type.
    return (ActivityInfNfeBinding)bind(component, view, R.layout.activity_inf_nfe);
  }
}
