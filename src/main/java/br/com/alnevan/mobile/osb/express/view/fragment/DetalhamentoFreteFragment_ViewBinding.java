/*
 * Binds the eight TextView fields of a DetalhamentoFreteFragment to views in its inflated layout
 * and clears them again on unbind, keeping the fragment between the two calls. Each lookup uses
 * Utils.findRequiredViewAsType, which throws when an id is missing from source or names a view of
 * another type.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalhamentoFreteFragment_ViewBinding implements Unbinder {
  private DetalhamentoFreteFragment target;

  @UiThread
  public DetalhamentoFreteFragment_ViewBinding(DetalhamentoFreteFragment target, View source) {
    this.target = target;

    // Ids and field names differ for freteValor, seguro, pedagio, hospedagem and outros. The
    // string argument only names the field in the failure message.
    target.mValorFrete = Utils.findRequiredViewAsType(source, R.id.freteValor, "field 'mValorFrete'", TextView.class);
    target.mValorColeta = Utils.findRequiredViewAsType(source, R.id.valorColeta, "field 'mValorColeta'", TextView.class);
    target.mValorEntrega = Utils.findRequiredViewAsType(source, R.id.valorEntrega, "field 'mValorEntrega'", TextView.class);
    target.mValorSeguro = Utils.findRequiredViewAsType(source, R.id.seguro, "field 'mValorSeguro'", TextView.class);
    target.mValorPedagio = Utils.findRequiredViewAsType(source, R.id.pedagio, "field 'mValorPedagio'", TextView.class);
    target.mValorHospedagem = Utils.findRequiredViewAsType(source, R.id.hospedagem, "field 'mValorHospedagem'", TextView.class);
    target.mValorOutros = Utils.findRequiredViewAsType(source, R.id.outros, "field 'mValorOutros'", TextView.class);
    target.mValorTotal = Utils.findRequiredViewAsType(source, R.id.valorTotal, "field 'mValorTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetalhamentoFreteFragment target = this.target;
    // target is cleared before the fields, so a second call hits this check and throws rather than
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to the old views, and the fragment's own code
    // must not touch these fields.
    target.mValorFrete = null;
    target.mValorColeta = null;
    target.mValorEntrega = null;
    target.mValorSeguro = null;
    target.mValorPedagio = null;
    target.mValorHospedagem = null;
    target.mValorOutros = null;
    target.mValorTotal = null;
  }
}
