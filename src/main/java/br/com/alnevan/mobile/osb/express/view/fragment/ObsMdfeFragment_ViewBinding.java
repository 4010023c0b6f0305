/*
 * Binds an ObsMdfeFragment to its layout: the constructor finds the EditText edt_observacoesMdfe
 * in the root view and stores it in mObservacoes, and unbind clears it.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ObsMdfeFragment_ViewBinding implements Unbinder {
  private ObsMdfeFragment target;

  @UiThread
  public ObsMdfeFragment_ViewBinding(ObsMdfeFragment target, View source) {
    this.target = target;

    target.mObservacoes = Utils.findRequiredViewAsType(source, R.id.edt_observacoesMdfe, "field 'mObservacoes'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObsMdfeFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mObservacoes = null;
  }
}
