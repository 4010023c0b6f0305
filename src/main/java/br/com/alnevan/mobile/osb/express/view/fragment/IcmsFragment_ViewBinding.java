/*
 * Fills the view fields of an IcmsFragment from its inflated layout and clears them again. The
 * constructor looks up each view by id and stores it in the matching fragment field, and unbind
 * sets the same fields back to null, so a field added to one must be added to the other.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IcmsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private IcmsFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. Each lookup throws
   * IllegalStateException naming the field when the id is not found under source or the view is
   * not a TextView.
   */
  @UiThread
  public IcmsFragment_ViewBinding(IcmsFragment target, View source) {
    this.target = target;

    // Every ICMS and DIFAL value is bound as a plain TextView, so only TextView methods are
    // reachable through these fields.
    target.mIcmsPercRedBC = Utils.findRequiredViewAsType(source, R.id.edtIcmsPercRedBC, "field 'mIcmsPercRedBC'", TextView.class);
    target.mIcmsBC = Utils.findRequiredViewAsType(source, R.id.edtIcmsBC, "field 'mIcmsBC'", TextView.class);
    target.mIcmsAliq = Utils.findRequiredViewAsType(source, R.id.edtIcmsAliq, "field 'mIcmsAliq'", TextView.class);
    target.mIcmsValorCred = Utils.findRequiredViewAsType(source, R.id.edtIcmsValorCred, "field 'mIcmsValorCred'", TextView.class);
    target.mIcmsValor = Utils.findRequiredViewAsType(source, R.id.edtIcmsValor, "field 'mIcmsValor'", TextView.class);
    target.mCfop = Utils.findRequiredViewAsType(source, R.id.txtCFOP, "field 'mCfop'", TextView.class);
    target.mSituacaoTrib = Utils.findRequiredViewAsType(source, R.id.txtSituacaoTrib, "field 'mSituacaoTrib'", TextView.class);
    target.mDifalBC = Utils.findRequiredViewAsType(source, R.id.edtDifalBC, "field 'mDifalBC'", TextView.class);
    target.mDifalAliqFCP = Utils.findRequiredViewAsType(source, R.id.edtDifalAliqFCP, "field 'mDifalAliqFCP'", TextView.class);
    target.mDifalAliqInterna = Utils.findRequiredViewAsType(source, R.id.edtDifalAliqInterna, "field 'mDifalAliqInterna'", TextView.class);
    target.mDifalAliqInterestadual = Utils.findRequiredViewAsType(source, R.id.edtDifalAliqInterestadual, "field 'mDifalAliqInterestadual'", TextView.class);
    target.mDifalDifalPercProv = Utils.findRequiredViewAsType(source, R.id.edtDifalDifalPercProv, "field 'mDifalDifalPercProv'", TextView.class);
    target.mDifalValorIcmsUfDestino = Utils.findRequiredViewAsType(source, R.id.edtDifalValorIcmsUfDestino, "field 'mDifalValorIcmsUfDestino'", TextView.class);
    target.mDifalValorIcmsUfRemetente = Utils.findRequiredViewAsType(source, R.id.edtDifalValorIcmsUfRemetente, "field 'mDifalValorIcmsUfRemetente'", TextView.class);
    target.mDifalValorIcmsFCP = Utils.findRequiredViewAsType(source, R.id.edtDifalValorIcmsFCP, "field 'mDifalValorIcmsFCP'", TextView.class);
  }

  /**
   * Drops the fragment's references to its views so they can be released with the layout.
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    IcmsFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcmsPercRedBC = null;
    target.mIcmsBC = null;
    target.mIcmsAliq = null;
    target.mIcmsValorCred = null;
    target.mIcmsValor = null;
    target.mCfop = null;
    target.mSituacaoTrib = null;
    target.mDifalBC = null;
    target.mDifalAliqFCP = null;
    target.mDifalAliqInterna = null;
    target.mDifalAliqInterestadual = null;
    target.mDifalDifalPercProv = null;
    target.mDifalValorIcmsUfDestino = null;
    target.mDifalValorIcmsUfRemetente = null;
    target.mDifalValorIcmsFCP = null;
  }
}
