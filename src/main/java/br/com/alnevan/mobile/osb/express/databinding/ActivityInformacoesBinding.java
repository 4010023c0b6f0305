/*
 * Exposes the information screen's toolbar, seven contact and link buttons and the version text as
 * final typed fields. Static factories inflate activity_informacoes or bind a view already
 * inflated from it. The forms without a component fill in DataBindingUtil's default and forward to
 * the deprecated forms, which call ViewDataBinding with the layout id. A subclass resolves the
 * views and passes them to the protected constructor.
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

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_informacoes: the toolbar, the contact buttons and the
 * version text.
 */
public abstract class ActivityInformacoesBinding extends ViewDataBinding {
  @NonNull
  public final Button imgCallInfo;

  @NonNull
  public final Button imgFacebookInfo;

  @NonNull
  public final Button imgGooglePlayInfo;

  @NonNull
  public final Button imgLinkedinInfo;

  @NonNull
  public final Button imgMailInfo;

  @NonNull
  public final Button imgTwitterInfo;

  @NonNull
  public final Button imgYoutubeInfo;

  @NonNull
  public final Toolbar tbInf;

  @NonNull
  public final TextView txtVersaoAPP;

  /**
   * Seven Button parameters share one type and are ordered by field name, not by screen position,
   * so a swapped pair compiles and wires the wrong button.
   */
  protected ActivityInformacoesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button imgCallInfo, Button imgFacebookInfo, Button imgGooglePlayInfo, Button imgLinkedinInfo,
      Button imgMailInfo, Button imgTwitterInfo, Button imgYoutubeInfo, Toolbar tbInf,
      TextView txtVersaoAPP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCallInfo = imgCallInfo;
    this.imgFacebookInfo = imgFacebookInfo;
    this.imgGooglePlayInfo = imgGooglePlayInfo;
    this.imgLinkedinInfo = imgLinkedinInfo;
    this.imgMailInfo = imgMailInfo;
    this.imgTwitterInfo = imgTwitterInfo;
    this.imgYoutubeInfo = imgYoutubeInfo;
    this.tbInf = tbInf;
    this.txtVersaoAPP = txtVersaoAPP;
  }

  @NonNull
  public static ActivityInformacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this give the same binding as the deprecated
    // four-argument form with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformacoesBinding>inflateInternal(inflater, R.layout.activity_informacoes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree is returned detached, and its root layout_*
    // attributes have no parent to apply to.
    return ViewDataBinding.<ActivityInformacoesBinding>inflateInternal(inflater, R.layout.activity_informacoes, null, false, component);
  }

  public static ActivityInformacoesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformacoesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so a cast to this type is needed.
    return (ActivityInformacoesBinding)bind(component, view, R.layout.activity_informacoes);
  }
}
