/*
 * Binds the seven TextView fields of a DetalhamentoIcmsFragment to views in its inflated layout
 * and clears them on unbind. It keeps the fragment between construction and that single unbind
 * call. Lookups use Utils.findRequiredViewAsType, which throws when an id is absent or names a
 * view of another type.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalhamentoIcmsFragment_ViewBinding implements Unbinder {
  private DetalhamentoIcmsFragment target;

  @UiThread
  public DetalhamentoIcmsFragment_ViewBinding(DetalhamentoIcmsFragment target, View source) {
    this.target = target;

    // Most ids match the field names; mCfop reads the id CFOP and mSituacaoTrib reads
    // situacaoTrib. The string only labels the failure message.
    target.mIcmsPercRedBC = Utils.findRequiredViewAsType(source, R.id.icmsPercRedBC, "field 'mIcmsPercRedBC'", TextView.class);
    target.mIcmsBC = Utils.findRequiredViewAsType(source, R.id.icmsBC, "field 'mIcmsBC'", TextView.class);
    target.mIcmsAliq = Utils.findRequiredViewAsType(source, R.id.icmsAliq, "field 'mIcmsAliq'", TextView.class);
    target.mIcmsValorCred = Utils.findRequiredViewAsType(source, R.id.icmsValorCred, "field 'mIcmsValorCred'", TextView.class);
    target.mIcmsValor = Utils.findRequiredViewAsType(source, R.id.icmsValor, "field 'mIcmsValor'", TextView.class);
    target.mCfop = Utils.findRequiredViewAsType(source, R.id.CFOP, "field 'mCfop'", TextView.class);
    target.mSituacaoTrib = Utils.findRequiredViewAsType(source, R.id.situacaoTrib, "field 'mSituacaoTrib'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any repeated unbind throw IllegalStateException at the null
    // check.
    DetalhamentoIcmsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and the fragment must not use them after this point.
    target.mIcmsPercRedBC = null;
    target.mIcmsBC = null;
    target.mIcmsAliq = null;
    target.mIcmsValorCred = null;
    target.mIcmsValor = null;
    target.mCfop = null;
    target.mSituacaoTrib = null;
  }
}
