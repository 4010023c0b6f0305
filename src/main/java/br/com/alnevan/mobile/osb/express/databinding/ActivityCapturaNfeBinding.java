/*
 * Gives typed access to the NF-e capture screen: toolbar, scanned list, total text and two
 * buttons. Static factories either inflate activity_captura_nfe or wrap a view already inflated
 * from it. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with the layout id.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_captura_nfe: the toolbar, the scanned NF-e list, the total
 * and the read and convert buttons.
 */
public abstract class ActivityCapturaNfeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConverterCteMdfe;

  @NonNull
  public final Button btnLerNfe;

  @NonNull
  public final RecyclerView rvCapturaNfe;

  @NonNull
  public final Toolbar tbLerNfe;

  @NonNull
  public final TextView txtTotalNfe;

  /**
   * The two Button parameters come first and share one type, so swapping them compiles yet binds
   * the convert action to the read button's field.
   */
  protected ActivityCapturaNfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConverterCteMdfe, Button btnLerNfe, RecyclerView rvCapturaNfe, Toolbar tbLerNfe,
      TextView txtTotalNfe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConverterCteMdfe = btnConverterCteMdfe;
    this.btnLerNfe = btnLerNfe;
    this.rvCapturaNfe = rvCapturaNfe;
    this.tbLerNfe = tbLerNfe;
    this.txtTotalNfe = txtTotalNfe;
  }

  @NonNull
  public static ActivityCapturaNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this form equivalent to the deprecated one given that
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturaNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityCapturaNfeBinding>inflateInternal(inflater, R.layout.activity_captura_nfe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapturaNfeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturaNfeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCapturaNfeBinding>inflateInternal(inflater, R.layout.activity_captura_nfe, null, false, component);
  }

  public static ActivityCapturaNfeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCapturaNfeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityCapturaNfeBinding)bind(component, view, R.layout.activity_captura_nfe);
  }
}
