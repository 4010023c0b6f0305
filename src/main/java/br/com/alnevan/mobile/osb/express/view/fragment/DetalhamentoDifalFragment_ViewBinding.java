/*
 * Wires the eight DIFAL text view fields of the fragment to their layout views by id, and releases
 * them on unbind. The constructor performs every lookup at bind time. unbind nulls the same fields
 * and can run once per binding.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalhamentoDifalFragment_ViewBinding implements Unbinder {
  private DetalhamentoDifalFragment target;

  @UiThread
  public DetalhamentoDifalFragment_ViewBinding(DetalhamentoDifalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // not a TextView. The quoted name only labels that error.
    target.mDifalBC = Utils.findRequiredViewAsType(source, R.id.difalBC, "field 'mDifalBC'", TextView.class);
    target.mDifalAliqFCP = Utils.findRequiredViewAsType(source, R.id.difalAliqFCP, "field 'mDifalAliqFCP'", TextView.class);
    target.mDifalAliqInterna = Utils.findRequiredViewAsType(source, R.id.difalAliqInterna, "field 'mDifalAliqInterna'", TextView.class);
    target.mDifalAliqInterestadual = Utils.findRequiredViewAsType(source, R.id.difalAliqInterestadual, "field 'mDifalAliqInterestadual'", TextView.class);
    target.mDifalDifalPercProv = Utils.findRequiredViewAsType(source, R.id.difalDifalPercProv, "field 'mDifalDifalPercProv'", TextView.class);
    target.mDifalValorIcmsUfDestino = Utils.findRequiredViewAsType(source, R.id.difalValorIcmsUfDestino, "field 'mDifalValorIcmsUfDestino'", TextView.class);
    target.mDifalValorIcmsUfRemetente = Utils.findRequiredViewAsType(source, R.id.difalValorIcmsUfRemetente, "field 'mDifalValorIcmsUfRemetente'", TextView.class);
    target.mDifalValorIcmsFCP = Utils.findRequiredViewAsType(source, R.id.difalValorIcmsFCP, "field 'mDifalValorIcmsFCP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetalhamentoDifalFragment target = this.target;
    // Guards against a second unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the fragment even while the fields below
    // are being nulled.
    this.target = null;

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
