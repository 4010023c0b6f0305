/*
 * Butter Knife binding for LocalActivity: it finds the toolbar and the municipality autocomplete
 * field by id, assigns them to the activity's fields and clears them in unbind.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LocalActivity_ViewBinding implements Unbinder {
  private LocalActivity target;

  @UiThread
  public LocalActivity_ViewBinding(LocalActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalActivity_ViewBinding(LocalActivity target, View source) {
    this.target = target;

    target.mToobal = Utils.findRequiredViewAsType(source, R.id.tbLocal, "field 'mToobal'", Toolbar.class);
    target.mMunicipio = Utils.findRequiredViewAsType(source, R.id.autoMunicipio, "field 'mMunicipio'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalActivity target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToobal = null;
    target.mMunicipio = null;
  }
}
