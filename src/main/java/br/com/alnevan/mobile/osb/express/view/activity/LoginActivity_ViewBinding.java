/*
 * Butter Knife binding for LoginActivity: it looks up the toolbar, the login and password fields,
 * the login button, the fingerprint image and two text views by id, stores them in the activity's
 * fields, and nulls all of them on unbind.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not the
    // expected type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_login, "field 'mToolbar'", Toolbar.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.edt_login, "field 'mLogin'", EditText.class);
    target.mSenha = Utils.findRequiredViewAsType(source, R.id.edt_senha, "field 'mSenha'", EditText.class);
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.btn_logar, "field 'mLoginButton'", Button.class);
    target.mImgFingerprint = Utils.findRequiredViewAsType(source, R.id.img_fingerprint, "field 'mImgFingerprint'", ImageView.class);
    target.mLinkAssinatura = Utils.findRequiredViewAsType(source, R.id.linkAssinatura, "field 'mLinkAssinatura'", TextView.class);
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.txtCopyright, "field 'mCopyright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against unbinding twice. target is cleared right after this check, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLogin = null;
    target.mSenha = null;
    target.mLoginButton = null;
    target.mImgFingerprint = null;
    target.mLinkAssinatura = null;
    target.mCopyright = null;
  }
}
