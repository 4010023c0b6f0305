/*
 * Declares the typed view handles of the fragment_veiculo layout (an add Button, an advance
 * ImageButton and a RecyclerView) and the static ways to obtain a binding for it. Each inflate or
 * bind overload funnels into ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_veiculo. The component-less overloads pass DataBindingUtil's default
 * component. The handles are final and assigned once in the protected constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

public abstract class FragmentVeiculoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdicionarVeiculo;

  @NonNull
  public final ImageButton btnAvancaVeiculo;

  @NonNull
  public final RecyclerView rvVeiculo;

  /**
   * Subclasses pass the three views in this order; FragmentVeiculoBindingImpl passes 0 as the
   * count of observed fields.
   */
  protected FragmentVeiculoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdicionarVeiculo, ImageButton btnAvancaVeiculo, RecyclerView rvVeiculo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarVeiculo = btnAdicionarVeiculo;
    this.btnAvancaVeiculo = btnAvancaVeiculo;
    this.rvVeiculo = rvVeiculo;
  }

  @NonNull
  public static FragmentVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVeiculoBinding>inflateInternal(inflater, R.layout.fragment_veiculo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached, and the root's layout_
    // attributes have no parent to turn them into layout params yet.
    return ViewDataBinding.<FragmentVeiculoBinding>inflateInternal(inflater, R.layout.fragment_veiculo, null, false, component);
  }

  public static FragmentVeiculoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVeiculoBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated fragment_veiculo; the cast narrows the shared result
    // type.
    return (FragmentVeiculoBinding)bind(component, view, R.layout.fragment_veiculo);
  }
}
