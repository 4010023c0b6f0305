/*
 * Exposes the two views of the fragment_municipio_carregamento layout as public final fields: an
 * advance image button and a RecyclerView. The static inflate overloads build a new tree from that
 * layout id, and bind attaches to an existing one. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. A concrete
 * subclass provides the views through the protected constructor.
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
 * Both fields are final and set once by the constructor, so they never point at views from another
 * tree.
 */
public abstract class FragmentMunicipioCarregamentoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAvancaCarregamento;

  @NonNull
  public final RecyclerView rvMunCarrega;

  protected FragmentMunicipioCarregamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAvancaCarregamento, RecyclerView rvMunCarrega) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvancaCarregamento = btnAvancaCarregamento;
    this.rvMunCarrega = rvMunCarrega;
  }

  @NonNull
  public static FragmentMunicipioCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipioCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMunicipioCarregamentoBinding>inflateInternal(inflater, R.layout.fragment_municipio_carregamento, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMunicipioCarregamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMunicipioCarregamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; adding the returned root to a container is
    // left to the caller.
    return ViewDataBinding.<FragmentMunicipioCarregamentoBinding>inflateInternal(inflater, R.layout.fragment_municipio_carregamento, null, false, component);
  }

  public static FragmentMunicipioCarregamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMunicipioCarregamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view from fragment_municipio_carregamento to this
    // type.
    return (FragmentMunicipioCarregamentoBinding)bind(component, view, R.layout.fragment_municipio_carregamento);
  }
}
