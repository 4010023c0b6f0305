/*
 * Looks up ClientesActivity's toolbar, list, add button and refresh layout by id in a source view
 * and assigns them to its fields. If any view is missing or of another type, it fails with an
 * error naming the field. unbind clears the fields and may run only once.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class ClientesActivity_ViewBinding implements Unbinder {
    private ClientesActivity target;

    @UiThread
    public ClientesActivity_ViewBinding(ClientesActivity target) {
        // Uses the activity's decor view as the source, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientesActivity_ViewBinding(ClientesActivity target, View source) {
        this.target = target;

        target.tbCliente = Utils.findRequiredViewAsType(source, R.id.tbCliente, "field 'tbCliente'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCliente, "field 'mRecyclerView'", RecyclerView.class);
        // The layout view must be the clans FloatingActionButton class, or the typed lookup fails.
        target.novoCliente = Utils.findRequiredViewAsType(source, R.id.fbAdicionarCliente, "field 'novoCliente'", FloatingActionButton.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swRefreshListaCliente, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientesActivity target = this.target;
        // target is set to null right after this check, so a repeated unbind call throws instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbCliente = null;
        target.mRecyclerView = null;
        target.novoCliente = null;
        target.mRefreshLayout = null;
    }
}
