/*
 * Gives the search screen typed access to its ten views through final fields. The binding comes
 * from inflating activity_search or from binding a view already inflated from it. Overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Only the deprecated ones call ViewDataBinding with R.layout.activity_search.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_search: the company spinner, the period list, the custom
 * date fields and the filter button.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDtFinal;

  @NonNull
  public final ImageButton btnDtInicio;

  @NonNull
  public final Button btnFiltrar;

  @NonNull
  public final EditText edtDtFinal;

  @NonNull
  public final EditText edtDtInicio;

  @NonNull
  public final ListView listaDatas;

  /**
   * spEmpresa is only the view; its entries and selection listener are not set here.
   */
  @NonNull
  public final Spinner spEmpresa;

  @NonNull
  public final Toolbar tbSearch;

  @NonNull
  public final TextView txtDtFinal;

  @NonNull
  public final TextView txtDtInicio;

  /**
   * Parameters are in field-name order, so each Final view comes before its Inicio counterpart,
   * and a subclass passing views positionally must keep that order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDtFinal, ImageButton btnDtInicio, Button btnFiltrar, EditText edtDtFinal,
      EditText edtDtInicio, ListView listaDatas, Spinner spEmpresa, Toolbar tbSearch,
      TextView txtDtFinal, TextView txtDtInicio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDtFinal = btnDtFinal;
    this.btnDtInicio = btnDtInicio;
    this.btnFiltrar = btnFiltrar;
    this.edtDtFinal = edtDtFinal;
    this.edtDtInicio = edtDtInicio;
    this.listaDatas = listaDatas;
    this.spEmpresa = spEmpresa;
    this.tbSearch = tbSearch;
    this.txtDtFinal = txtDtFinal;
    this.txtDtInicio = txtDtInicio;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sizes the layout params; with true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Returns the existing binding for a view inflated from activity_search, or creates one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the library picks the
    // subclass by the layout id given.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
