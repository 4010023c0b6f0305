/*
 * Connects an InfCargaFragment's product field, two floating buttons, document list and four total
 * fields to the views of its layout. The constructor fills the fields in order, and unbind sets
 * them all to null, once, after clearing target.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class InfCargaFragment_ViewBinding implements Unbinder {
  private InfCargaFragment target;

  /**
   * Runs on the UI thread. A missing id or a view of another type makes the lookup throw
   * IllegalStateException naming the field, before any later field is set.
   */
  @UiThread
  public InfCargaFragment_ViewBinding(InfCargaFragment target, View source) {
    this.target = target;

    target.mSpProduto = Utils.findRequiredViewAsType(source, R.id.spProduto, "field 'mSpProduto'", AutoCompleteTextView.class);
    // Both buttons use the com.github.clans.fab type, not the support library
    // FloatingActionButton, so the layout must use that widget for these ids.
    target.mAddDoc = Utils.findRequiredViewAsType(source, R.id.fbNovoDocumento, "field 'mAddDoc'", FloatingActionButton.class);
    target.mOutrosDoc = Utils.findRequiredViewAsType(source, R.id.fbOutrosDoc, "field 'mOutrosDoc'", FloatingActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDocumento, "field 'mRecyclerView'", RecyclerView.class);
    target.mPesoLiquido = Utils.findRequiredViewAsType(source, R.id.edtTotalPesoLiquido, "field 'mPesoLiquido'", TextView.class);
    target.mPesoBruto = Utils.findRequiredViewAsType(source, R.id.edtTotalPesoBruto, "field 'mPesoBruto'", TextView.class);
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.edtTotalVolume, "field 'mVolume'", TextView.class);
    target.mValorTotalCarga = Utils.findRequiredViewAsType(source, R.id.edtValorTotalCarga, "field 'mValorTotalCarga'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfCargaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.mSpProduto = null;
    target.mAddDoc = null;
    target.mOutrosDoc = null;
    target.mRecyclerView = null;
    target.mPesoLiquido = null;
    target.mPesoBruto = null;
    target.mVolume = null;
    target.mValorTotalCarga = null;
  }
}
