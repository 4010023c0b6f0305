/*
 * Gives the closing-municipality screen typed access to nine views through final fields. The
 * binding is created by inflating activity_municipio_encerramento or by binding a view already
 * inflated from it. The two inflate paths and the bind path each have a short overload that adds
 * DataBindingUtil.getDefaultComponent() and a deprecated overload that takes the component. Only
 * the deprecated overloads call into ViewDataBinding with
 * R.layout.activity_municipio_encerramento, from which the library chooses the concrete class that
 * fills the fields.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Typed access to the views of activity_municipio_encerramento: the toolbar, the closing date with
 * its picker button, the municipality list and the confirm button.
 */
public abstract class ActivityMunicipioEncerramentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarMunicipioEncerramento;

  @NonNull
  public final Button btnConfirmarEncerramento;

  @NonNull
  public final AppCompatImageButton btnDataEncerramento;

  @NonNull
  public final ListView lstMunicipioEncerramento;

  @NonNull
  public final Toolbar tbMunicipioEncerramento;

  /**
   * textView26, textView29 and textView31 are kept as fields under their ids only; nothing here
   * sets their text.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final EditText txtDataEncerramento;

  /**
   * Parameters are ordered alphabetically by field name, from appBarMunicipioEncerramento to
   * txtDataEncerramento, so a subclass passing views positionally must follow that list. Each
   * field is set once and never reassigned.
   */
  protected ActivityMunicipioEncerramentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarMunicipioEncerramento,
      Button btnConfirmarEncerramento, AppCompatImageButton btnDataEncerramento,
      ListView lstMunicipioEncerramento, Toolbar tbMunicipioEncerramento, TextView textView26,
      TextView textView29, TextView textView31, EditText txtDataEncerramento) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMunicipioEncerramento = appBarMunicipioEncerramento;
    this.btnConfirmarEncerramento = btnConfirmarEncerramento;
    this.btnDataEncerramento = btnDataEncerramento;
    this.lstMunicipioEncerramento = lstMunicipioEncerramento;
    this.tbMunicipioEncerramento = tbMunicipioEncerramento;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.txtDataEncerramento = txtDataEncerramento;
  }

  @NonNull
  public static ActivityMunicipioEncerramentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the tree
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMunicipioEncerramentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMunicipioEncerramentoBinding>inflateInternal(inflater, R.layout.activity_municipio_encerramento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMunicipioEncerramentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMunicipioEncerramentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMunicipioEncerramentoBinding>inflateInternal(inflater, R.layout.activity_municipio_encerramento, null, false, component);
  }

  public static ActivityMunicipioEncerramentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMunicipioEncerramentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id is passed so the
    // library can pick the matching binding class.
    return (ActivityMunicipioEncerramentoBinding)bind(component, view, R.layout.activity_municipio_encerramento);
  }
}
