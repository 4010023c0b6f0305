/*
 * Connects NovoCteActivity's six view fields, namely the pager, the next and previous image
 * buttons, the toolbar, the progress bar and the authorize button, to its layout, and clears them
 * again on unbind.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NovoCteActivity_ViewBinding implements Unbinder {
  private NovoCteActivity target;

  @UiThread
  public NovoCteActivity_ViewBinding(NovoCteActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovoCteActivity_ViewBinding(NovoCteActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails at once; the quoted field name describes that
    // failure.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pagerNovoCte, "field 'mViewPager'", ViewPager.class);
    target.mBtnProximo = Utils.findRequiredViewAsType(source, R.id.btnProximo, "field 'mBtnProximo'", ImageButton.class);
    target.mBtnVoltar = Utils.findRequiredViewAsType(source, R.id.btnAnterior, "field 'mBtnVoltar'", ImageButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbNewCte, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mAutorizar = Utils.findRequiredViewAsType(source, R.id.btnAutorizar, "field 'mAutorizar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovoCteActivity target = this.target;
    // Throws on a second unbind; target is cleared before the fields so a repeat call is detected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewPager = null;
    target.mBtnProximo = null;
    target.mBtnVoltar = null;
    target.mToolbar = null;
    target.mProgressBar = null;
    target.mAutorizar = null;
  }
}
