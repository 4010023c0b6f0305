/*
 * Binds a PercursoMdfeFragment to its layout: the constructor finds the route TextView and the
 * states ListView by id in the root view and assigns them to the fragment, and unbind nulls both
 * fields and its own target, so it can run only once.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PercursoMdfeFragment_ViewBinding implements Unbinder {
  private PercursoMdfeFragment target;

  @UiThread
  public PercursoMdfeFragment_ViewBinding(PercursoMdfeFragment target, View source) {
    this.target = target;

    target.mEstadoSelected = Utils.findRequiredViewAsType(source, R.id.estadoSelected, "field 'mEstadoSelected'", TextView.class);
    target.mListaEstados = Utils.findRequiredViewAsType(source, R.id.listaEstados, "field 'mListaEstados'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PercursoMdfeFragment target = this.target;
    // Throws on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEstadoSelected = null;
    target.mListaEstados = null;
  }
}
