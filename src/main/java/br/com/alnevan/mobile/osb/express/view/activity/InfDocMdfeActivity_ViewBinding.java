/*
 * Looks up thirteen views by id in InfDocMdfeActivity's layout, stores them in the activity's
 * fields, and sets those fields back to null in unbind. The one-argument constructor searches the
 * whole window, and the two-argument one searches under any given root. Binding has to happen
 * after the layout is inflated, every id must be present, and unbind may run only once per
 * instance.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfDocMdfeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private InfDocMdfeActivity target;

  @UiThread
  public InfDocMdfeActivity_ViewBinding(InfDocMdfeActivity target) {
    // The decor view is the window's root, so it contains whatever setContentView installed. If
    // this runs before the layout is set, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfDocMdfeActivity_ViewBinding(InfDocMdfeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbDocDescarregamento, "field 'mToolbar'", Toolbar.class);
    target.mProdutoPerigoso = Utils.findRequiredViewAsType(source, R.id.cardProdutoPerigoso, "field 'mProdutoPerigoso'", CardView.class);
    target.mChaveAcesso = Utils.findRequiredViewAsType(source, R.id.edtChaveAcessoDescarregamento, "field 'mChaveAcesso'", EditText.class);
    target.mValorCarga = Utils.findRequiredViewAsType(source, R.id.edtValorCargaDescarregamento, "field 'mValorCarga'", EditText.class);
    target.mPesoBruto = Utils.findRequiredViewAsType(source, R.id.edtPesoBrutoDescarregamento, "field 'mPesoBruto'", EditText.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switchProdutoPerigoso, "field 'mSwitch'", Switch.class);
    target.mNrOnu = Utils.findRequiredViewAsType(source, R.id.edtNrOnu, "field 'mNrOnu'", EditText.class);
    target.mNomeApropriado = Utils.findRequiredViewAsType(source, R.id.edtNomeApropriado, "field 'mNomeApropriado'", EditText.class);
    target.mClasseRisco = Utils.findRequiredViewAsType(source, R.id.edtClasseRisco, "field 'mClasseRisco'", EditText.class);
    target.mEmbalagem = Utils.findRequiredViewAsType(source, R.id.edtEmbalagem, "field 'mEmbalagem'", EditText.class);
    target.mQtTotal = Utils.findRequiredViewAsType(source, R.id.edtQtTotal, "field 'mQtTotal'", EditText.class);
    target.mQtVolume = Utils.findRequiredViewAsType(source, R.id.edtQtVolume, "field 'mQtVolume'", EditText.class);
    target.mConfirmarDescarregamento = Utils.findRequiredViewAsType(source, R.id.btnSalvarDescarregamento, "field 'mConfirmarDescarregamento'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfDocMdfeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so the views can
    // be collected after the screen is destroyed.
    target.mToolbar = null;
    target.mProdutoPerigoso = null;
    target.mChaveAcesso = null;
    target.mValorCarga = null;
    target.mPesoBruto = null;
    target.mSwitch = null;
    target.mNrOnu = null;
    target.mNomeApropriado = null;
    target.mClasseRisco = null;
    target.mEmbalagem = null;
    target.mQtTotal = null;
    target.mQtVolume = null;
    target.mConfirmarDescarregamento = null;
  }
}
