/*
 * Gives typed, final handles to six views of the fragment_percurso layout, plus static ways to
 * create them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_percurso and returns this abstract type. When the caller gives no component,
 * DataBindingUtil's default one is used. A concrete subclass must pass every view to the protected
 * constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentPercursoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAvancaPercurso;

  @NonNull
  public final ListView lstUfsMdfe;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtPercursoMdfe;

  /**
   * Takes the views in alphabetical order of field name, after the base constructor records the
   * component, root and count of observed local fields. The fields are final, so every view must
   * be supplied here and none can be swapped later.
   */
  protected FragmentPercursoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAvancaPercurso, ListView lstUfsMdfe, TextView textView, TextView textView2,
      TextView textView5, TextView txtPercursoMdfe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvancaPercurso = btnAvancaPercurso;
    this.lstUfsMdfe = lstUfsMdfe;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.txtPercursoMdfe = txtPercursoMdfe;
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPercursoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that reaches inflateInternal; a null component is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPercursoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPercursoBinding>inflateInternal(inflater, R.layout.fragment_percurso, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false, so the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPercursoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPercursoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPercursoBinding>inflateInternal(inflater, R.layout.fragment_percurso, null, false, component);
  }

  /**
   * Wraps a tree that already exists instead of inflating; view is expected to be the root of
   * fragment_percurso.
   */
  public static FragmentPercursoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPercursoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (FragmentPercursoBinding)bind(component, view, R.layout.fragment_percurso);
  }
}
