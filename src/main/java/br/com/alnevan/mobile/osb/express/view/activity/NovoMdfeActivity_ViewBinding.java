/*
 * Assigns the six view fields of NovoMdfeActivity by looking up their ids under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as root, while the two-argument one accepts any root. Each lookup names its field so that a
 * missing or mistyped view fails with a message naming that field.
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

public class NovoMdfeActivity_ViewBinding implements Unbinder {

    private NovoMdfeActivity target;

    @UiThread
    public NovoMdfeActivity_ViewBinding(NovoMdfeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NovoMdfeActivity_ViewBinding(NovoMdfeActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pagerNovoMdfe, "field 'mViewPager'", ViewPager.class);
        target.mBtnProximo = Utils.findRequiredViewAsType(source, R.id.btnProximo, "field 'mBtnProximo'", ImageButton.class);
        target.mBtnVoltar = Utils.findRequiredViewAsType(source, R.id.btnAnterior, "field 'mBtnVoltar'", ImageButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbNewMdfe, "field 'mToolbar'", Toolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarMdfe, "field 'mProgressBar'", ProgressBar.class);
        target.mAutorizar = Utils.findRequiredViewAsType(source, R.id.btnAutorizar, "field 'mAutorizar'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NovoMdfeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call throws instead of silently
        // running again.
        this.target = null;

        target.mViewPager = null;
        target.mBtnProximo = null;
        target.mBtnVoltar = null;
        target.mToolbar = null;
        target.mProgressBar = null;
        target.mAutorizar = null;
    }
}
