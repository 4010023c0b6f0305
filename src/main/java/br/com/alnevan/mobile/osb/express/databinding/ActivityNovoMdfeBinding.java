/*
 * Gives activity_novo_mdfe's toolbar and the FrameLayout it uses as a container to callers as
 * final fields. The binding is built by inflating that layout or by binding a view already
 * inflated from it. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Only the deprecated ones call ViewDataBinding with
 * R.layout.activity_novo_mdfe.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_novo_mdfe: the toolbar and the container the wizard steps
 * are swapped into.
 */
public abstract class ActivityNovoMdfeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentNovoMdfe;

  @NonNull
  public final Toolbar tbNovoMdfe;

  /**
   * Parameters are ordered by field name, fragmentNovoMdfe before tbNovoMdfe, and subclasses must
   * pass the views in that order.
   */
  protected ActivityNovoMdfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentNovoMdfe, Toolbar tbNovoMdfe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNovoMdfe = fragmentNovoMdfe;
    this.tbNovoMdfe = tbNovoMdfe;
  }

  @NonNull
  public static ActivityNovoMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovoMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged, so with attachToRoot true the binding's root is
    // already a child of root.
    return ViewDataBinding.<ActivityNovoMdfeBinding>inflateInternal(inflater, R.layout.activity_novo_mdfe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovoMdfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovoMdfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNovoMdfeBinding>inflateInternal(inflater, R.layout.activity_novo_mdfe, null, false, component);
  }

  public static ActivityNovoMdfeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovoMdfeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library returns ViewDataBinding; the layout id lets it choose
    // the matching subclass.
    return (ActivityNovoMdfeBinding)bind(component, view, R.layout.activity_novo_mdfe);
  }
}
