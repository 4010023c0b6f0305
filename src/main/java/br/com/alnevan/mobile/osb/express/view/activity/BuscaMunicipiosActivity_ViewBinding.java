/*
 * Connects BuscaMunicipiosActivity's toolbar, search field and RecyclerView fields to the views
 * with matching ids, and sets those fields back to null on unbind.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BuscaMunicipiosActivity_ViewBinding implements Unbinder {
  private BuscaMunicipiosActivity target;

  @UiThread
  public BuscaMunicipiosActivity_ViewBinding(BuscaMunicipiosActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuscaMunicipiosActivity_ViewBinding(BuscaMunicipiosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarBcMunicipioCarregamento, "field 'mToolbar'", Toolbar.class);
    target.mEditext = Utils.findRequiredViewAsType(source, R.id.autoComplBuscaMunicipioCarregamento, "field 'mEditext'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBuscaMunicipioCarregamento, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuscaMunicipiosActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditext = null;
    target.mRecyclerView = null;
  }
}
