/*
 * Connects the fragment's annotated view fields to views in its inflated layout, looking each one
 * up by id and type. unbind clears those references again so the fragment stops holding the views.
 * The constructor must run before the fragment touches the fields.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class DescarregamentoMdfeFragment_ViewBinding implements Unbinder {
  private DescarregamentoMdfeFragment target;

  @UiThread
  public DescarregamentoMdfeFragment_ViewBinding(DescarregamentoMdfeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // only serves to make that error readable.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDescarregamento, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnDescarregamento = Utils.findRequiredViewAsType(source, R.id.fbMunicipioDescarregamento, "field 'mBtnDescarregamento'", FloatingActionButton.class);
    target.mTxtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_emptyLocation, "field 'mTxtEmpty'", TextView.class);
    target.mImageEmpty = Utils.findRequiredViewAsType(source, R.id.img_emptytLocation, "field 'mImageEmpty'", ImageView.class);
    target.mTotalPesoBruto = Utils.findRequiredViewAsType(source, R.id.edtValorPesoBruto, "field 'mTotalPesoBruto'", TextView.class);
    target.mTotalQuantidade = Utils.findRequiredViewAsType(source, R.id.edtTotalQuantidade, "field 'mTotalQuantidade'", TextView.class);
    target.mValorCarga = Utils.findRequiredViewAsType(source, R.id.edtValorCarga, "field 'mValorCarga'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescarregamentoMdfeFragment target = this.target;
    // A second unbind on the same binding throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call hits the
    // check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnDescarregamento = null;
    target.mTxtEmpty = null;
    target.mImageEmpty = null;
    target.mTotalPesoBruto = null;
    target.mTotalQuantidade = null;
    target.mValorCarga = null;
  }
}
