/*
 * Gives the login screen typed access to its seven views through final fields, and creates the
 * binding either by inflating activity_login or by attaching to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login, and
 * every bind overload ends in the library's bind with the same id. Which concrete subclass comes
 * back therefore follows the layout variant the inflater picked. The overloads without a component
 * only add DataBindingUtil.getDefaultComponent() and forward.
 */
package br.com.alnevan.mobile.osb.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.alnevan.mobile.osb.express.R;

/**
 * Typed access to the views of activity_login. Its layout and layout-sw600dp variants hold the
 * same views, each bound by its own Impl.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogar;

  @NonNull
  public final EditText edtLogin;

  @NonNull
  public final EditText edtSenha;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final TextView linkAssinatura;

  @NonNull
  public final Toolbar tbLogin;

  @NonNull
  public final TextView txtCopyright;

  /**
   * Each field is set once here from a view the subclass has already taken out of the inflated
   * tree. _localFieldCount is how many observed fields the subclass tracks, and both subclasses
   * pass 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogar, EditText edtLogin, EditText edtSenha, ImageView imgFingerprint,
      TextView linkAssinatura, Toolbar tbLogin, TextView txtCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogar = btnLogar;
    this.edtLogin = edtLogin;
    this.edtSenha = edtSenha;
    this.imgFingerprint = imgFingerprint;
    this.linkAssinatura = linkAssinatura;
    this.tbLogin = tbLogin;
    this.txtCopyright = txtCopyright;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must attach it itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding for the layout
    // id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
