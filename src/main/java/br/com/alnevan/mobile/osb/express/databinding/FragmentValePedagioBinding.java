/*
 * Declares the typed view handles of the fragment_vale_pedagio layout (an add Button, an advance
 * ImageButton, a RecyclerView and a Spinner) and the static entry points that produce a binding
 * for it. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_vale_pedagio. The overloads without a component argument supply
 * DataBindingUtil's default component. The four fields are final and set once through the
 * protected constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentValePedagioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdicionarVale;

  @NonNull
  public final ImageButton btnAvancaVale;

  @NonNull
  public final RecyclerView rvVale;

  @NonNull
  public final Spinner spnTipoCombinacaoVeicular;

  /**
   * _localFieldCount is how many observed fields the concrete binding tracks;
   * FragmentValePedagioBindingImpl passes 0, and the views must arrive in this parameter order.
   */
  protected FragmentValePedagioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdicionarVale, ImageButton btnAvancaVale, RecyclerView rvVale,
      Spinner spnTipoCombinacaoVeicular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarVale = btnAdicionarVale;
    this.btnAvancaVale = btnAvancaVale;
    this.rvVale = rvVale;
    this.spnTipoCombinacaoVeicular = spnTipoCombinacaoVeicular;
  }

  @NonNull
  public static FragmentValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValePedagioBinding>inflateInternal(inflater, R.layout.fragment_vale_pedagio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValePedagioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValePedagioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to build layout
    // params from. The root's layout_ attributes are therefore not applied until the caller adds
    // the returned view somewhere.
    return ViewDataBinding.<FragmentValePedagioBinding>inflateInternal(inflater, R.layout.fragment_vale_pedagio, null, false, component);
  }

  public static FragmentValePedagioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValePedagioBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_vale_pedagio; the cast narrows the
    // common ViewDataBinding result to this type.
    return (FragmentValePedagioBinding)bind(component, view, R.layout.fragment_vale_pedagio);
  }
}
