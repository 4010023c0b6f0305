/*
 * Butter Knife binding for ListaDocumentosMdfeActivity: it finds the toolbar, list, add button and
 * municipality label by id, assigns them to the activity's fields and clears them again in unbind.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class ListaDocumentosMdfeActivity_ViewBinding implements Unbinder {
  private ListaDocumentosMdfeActivity target;

  @UiThread
  public ListaDocumentosMdfeActivity_ViewBinding(ListaDocumentosMdfeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as
    // setContentView comes before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListaDocumentosMdfeActivity_ViewBinding(ListaDocumentosMdfeActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name when the id is missing from the layout or the view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbDocumentosMunicipios, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDocumentoMunicipio, "field 'mRecyclerView'", RecyclerView.class);
    target.mfloatDescarregamento = Utils.findRequiredViewAsType(source, R.id.fbMunicipioDescarregamento, "field 'mfloatDescarregamento'", FloatingActionButton.class);
    target.mMunicipioSelected = Utils.findRequiredViewAsType(source, R.id.municipioSelected, "field 'mMunicipioSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaDocumentosMdfeActivity target = this.target;
    // unbind works once. Because target is nulled just after this check, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mfloatDescarregamento = null;
    target.mMunicipioSelected = null;
  }
}
