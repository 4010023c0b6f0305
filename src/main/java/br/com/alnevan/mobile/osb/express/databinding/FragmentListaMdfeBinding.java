/*
 * Exposes the four views of the fragment_lista_mdfe layout as public final fields: two buttons, a
 * RecyclerView and a SwipeRefreshLayout. Callers get an instance through static inflate and bind
 * entry points, all of which end in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the protected constructor.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Every field is assigned once in the constructor, so a binding always refers to the views of the
 * single tree it was created for.
 */
public abstract class FragmentListaMdfeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLerNfeMdfe;

  @NonNull
  public final Button btnPesquisaMdfe;

  @NonNull
  public final RecyclerView rvListaMdfe;

  @NonNull
  public final SwipeRefreshLayout swListaMdfe;

  protected FragmentListaMdfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLerNfeMdfe, Button btnPesquisaMdfe, RecyclerView rvListaMdfe,
      SwipeRefreshLayout swListaMdfe) {
    // The local field count tells ViewDataBinding how many observed fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLerNfeMdfe = btnLerNfeMdfe;
    this.btnPesquisaMdfe = btnPesquisaMdfe;
    this.rvListaMdfe = rvListaMdfe;
    this.swListaMdfe = swListaMdfe;
  }

  @NonNull
  public static FragmentListaMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListaMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListaMdfeBinding>inflateInternal(inflater, R.layout.fragment_lista_mdfe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListaMdfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListaMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentListaMdfeBinding>inflateInternal(inflater, R.layout.fragment_lista_mdfe, null, false, component);
  }

  public static FragmentListaMdfeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListaMdfeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_lista_mdfe tree; the result is cast to
    // this type.
    return (FragmentListaMdfeBinding)bind(component, view, R.layout.fragment_lista_mdfe);
  }
}
