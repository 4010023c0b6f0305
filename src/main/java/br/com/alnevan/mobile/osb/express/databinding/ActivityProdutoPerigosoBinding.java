/*
 * Gives activity_produto_perigoso's toolbar, RecyclerView and add button to callers as final
 * fields. The binding is built by inflating that layout or by binding a view already inflated from
 * it. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_produto_perigoso. The overloads without a component only supply
 * DataBindingUtil.getDefaultComponent(). The RecyclerView field holds the view alone; nothing here
 * sets an adapter on it.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_produto_perigoso: the toolbar, the product list and the
 * add button.
 */
public abstract class ActivityProdutoPerigosoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdicionarProdutoPerigoso;

  @NonNull
  public final RecyclerView rvProdutoPerigoso;

  @NonNull
  public final Toolbar tbListaProdutoPerigoso;

  /**
   * Parameters follow field-name order (button, list, toolbar), and each field is assigned once.
   */
  protected ActivityProdutoPerigosoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdicionarProdutoPerigoso, RecyclerView rvProdutoPerigoso,
      Toolbar tbListaProdutoPerigoso) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdicionarProdutoPerigoso = btnAdicionarProdutoPerigoso;
    this.rvProdutoPerigoso = rvProdutoPerigoso;
    this.tbListaProdutoPerigoso = tbListaProdutoPerigoso;
  }

  @NonNull
  public static ActivityProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so passing false lets a parent supply layout
    // params without the tree being added to it.
    return ViewDataBinding.<ActivityProdutoPerigosoBinding>inflateInternal(inflater, R.layout.activity_produto_perigoso, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProdutoPerigosoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root, for instance with
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityProdutoPerigosoBinding>inflateInternal(inflater, R.layout.activity_produto_perigoso, null, false, component);
  }

  public static ActivityProdutoPerigosoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProdutoPerigosoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProdutoPerigosoBinding)bind(component, view, R.layout.activity_produto_perigoso);
  }
}
