/*
 * Exposes the two views of the fragment_municipio_descarregamento layout as public final fields:
 * an advance image button and a RecyclerView. Static inflate overloads build a new tree from that
 * layout id, and bind wraps a tree that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path ends in
 * inflateInternal or bind with the same layout id. The concrete subclass supplies the views
 * through the protected constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

/**
 * The fields are final and assigned only in the constructor, so each binding stays tied to the
 * views of one tree.
 */
public abstract class FragmentMunicipioDescarregamentoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAvancaDescarregamento;

  @NonNull
  public final RecyclerView rvMunDescarrega;

  protected FragmentMunicipioDescarregamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAvancaDescarregamento, RecyclerView rvMunDescarrega) {
    // The local field count is handed to ViewDataBinding for observed fields; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvancaDescarregamento = btnAvancaDescarregamento;
    this.rvMunDescarrega = rvMunDescarrega;
  }

  @NonNull
  public static FragmentMunicipioDescarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipioDescarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<FragmentMunicipioDescarregamentoBinding>inflateInternal(inflater, R.layout.fragment_municipio_descarregamento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMunicipioDescarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipioDescarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must put the returned root into a container.
    return ViewDataBinding.<FragmentMunicipioDescarregamentoBinding>inflateInternal(inflater, R.layout.fragment_municipio_descarregamento, null, false, component);
  }

  public static FragmentMunicipioDescarregamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMunicipioDescarregamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_municipio_descarregamento and casts the binding found or
    // created for it.
    return (FragmentMunicipioDescarregamentoBinding)bind(component, view, R.layout.fragment_municipio_descarregamento);
  }
}
