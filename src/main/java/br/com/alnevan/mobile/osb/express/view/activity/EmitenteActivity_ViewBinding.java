/*
 * Binds EmitenteActivity's toolbar and RecyclerView fields from its view tree and clears them on
 * unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails immediately if either id is missing or is not the declared
 * view type.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmitenteActivity_ViewBinding implements Unbinder {
    private EmitenteActivity target;

    @UiThread
    public EmitenteActivity_ViewBinding(EmitenteActivity target) {
        // Using the decor view means the ids are found anywhere in the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmitenteActivity_ViewBinding(EmitenteActivity target, View source) {
        this.target = target;

        target.tbEmitente = Utils.findRequiredViewAsType(source, R.id.tbEmitente, "field 'tbEmitente'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvEmitente, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmitenteActivity target = this.target;
        // unbind may be called only once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbEmitente = null;
        target.mRecyclerView = null;
    }
}
