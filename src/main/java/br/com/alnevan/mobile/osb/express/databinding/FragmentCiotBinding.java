/*
 * Declares the data-binding view holder for the fragment_ciot layout: a button, an image button, a
 * RecyclerView and two TextViews, as final fields. The inflate overloads route to
 * ViewDataBinding.inflateInternal with the fragment_ciot layout id. The bind overloads route to
 * ViewDataBinding.bind with that id. The library then picks the concrete binding instance for that
 * layout. The forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Abstract; the view fields are filled by a subclass constructor, which passes the views it found
 * in the inflated tree.
 */
public abstract class FragmentCiotBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdicionarCiot;

  @NonNull
  public final ImageButton btnAvancaCiot;

  @NonNull
  public final RecyclerView rvCiot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the subclass shown passes 0 because it
   * observes no fields.
   */
  protected FragmentCiotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdicionarCiot, ImageButton btnAvancaCiot, RecyclerView rvCiot, TextView textView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarCiot = btnAdicionarCiot;
    this.btnAvancaCiot = btnAvancaCiot;
    this.rvCiot = rvCiot;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentCiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null and attachToParent is forwarded as given; attaching is left to
    // inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCiotBinding>inflateInternal(inflater, R.layout.fragment_ciot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCiotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCiotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the supplied component.
    return ViewDataBinding.<FragmentCiotBinding>inflateInternal(inflater, R.layout.fragment_ciot, null, false, component);
  }

  public static FragmentCiotBinding bind(@NonNull View view) {
    // Binds an already-inflated fragment_ciot view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCiotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_ciot layout, since the layout id passed in
    // determines what binding comes back.
    return (FragmentCiotBinding)bind(component, view, R.layout.fragment_ciot);
  }
}
