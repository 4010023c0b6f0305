/*
 * Binds DetalheCteActivity's toolbar and ViewPager fields from its view tree and clears them again
 * on unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails at once if an id is missing or has the wrong view type.
 * unbind works only once.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalheCteActivity_ViewBinding implements Unbinder {
    private DetalheCteActivity target;

    @UiThread
    public DetalheCteActivity_ViewBinding(DetalheCteActivity target) {
        // The decor view is the root of the whole window, so both ids are searched across the full
        // layout set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetalheCteActivity_ViewBinding(DetalheCteActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'mViewPager'", ViewPager.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbDetalheCte, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetalheCteActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mToolbar = null;
    }
}
