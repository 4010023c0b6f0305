/*
 * Exposes the three views of the fragment_motorista layout as public final fields: an add button,
 * an advance image button and a RecyclerView. Static inflate overloads create a new tree from that
 * layout, and bind wraps an existing one. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The concrete subclass
 * passes the views in through the protected constructor.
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

/**
 * The fields are final and set only by the constructor, so they point at one view tree for the
 * life of the binding.
 */
public abstract class FragmentMotoristaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdicionarMotorista;

  @NonNull
  public final ImageButton btnAvancaMotorista;

  @NonNull
  public final RecyclerView rvMotorista;

  protected FragmentMotoristaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdicionarMotorista, ImageButton btnAvancaMotorista, RecyclerView rvMotorista) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarMotorista = btnAdicionarMotorista;
    this.btnAvancaMotorista = btnAvancaMotorista;
    this.rvMotorista = rvMotorista;
  }

  @NonNull
  public static FragmentMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated
    // layout becomes a child of root.
    return ViewDataBinding.<FragmentMotoristaBinding>inflateInternal(inflater, R.layout.fragment_motorista, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotoristaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotoristaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the returned root carries no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<FragmentMotoristaBinding>inflateInternal(inflater, R.layout.fragment_motorista, null, false, component);
  }

  public static FragmentMotoristaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotoristaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_motorista and casts it to
    // this type.
    return (FragmentMotoristaBinding)bind(component, view, R.layout.fragment_motorista);
  }
}
