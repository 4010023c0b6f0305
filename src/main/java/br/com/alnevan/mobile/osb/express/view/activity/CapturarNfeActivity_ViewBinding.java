/*
 * Connects CapturarNfeActivity's annotated fields and click methods to the views of its layout,
 * and undoes that in unbind. Each field is looked up by id in the source view and cast; a missing
 * or wrongly typed view raises an error naming the field. The two buttons get
 * DebouncingOnClickListener wrappers that call onClickConverterCte and onActionLerCodigoBarras.
 * Those button views are kept so unbind can detach their listeners.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CapturarNfeActivity_ViewBinding implements Unbinder {
    private CapturarNfeActivity target;

    private View btnConverterCteView;
    private View btnLerNfeView;

    @UiThread
    public CapturarNfeActivity_ViewBinding(CapturarNfeActivity target) {
        // Binds against the activity's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CapturarNfeActivity_ViewBinding(
            final CapturarNfeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_ler_nfe, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCapturaNfe, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swRefreshCapturaNfe, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTotalNfe = Utils.findRequiredViewAsType(source, R.id.txt_total_nfe, "field 'mTotalNfe'", TextView.class);

        View converterView = Utils.findRequiredView(source, R.id.btn_converter_cte, "field 'btnConverterCte' and method 'onClickConverterCte'");
        target.btnConverterCte = Utils.castView(converterView, R.id.btn_converter_cte, "field 'btnConverterCte'", Button.class);
        btnConverterCteView = converterView;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset, so a quick
        // double tap runs doClick only once.
        converterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConverterCte(p0);
            }
        });

        View lerNfeView = Utils.findRequiredView(source, R.id.btn_ler_nfe, "method 'onActionLerCodigoBarras'");
        btnLerNfeView = lerNfeView;
        lerNfeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionLerCodigoBarras(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CapturarNfeActivity target = this.target;
        // target is cleared right after this check, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTotalNfe = null;
        target.btnConverterCte = null;

        // Removing the listeners stops the buttons from keeping a reference to the activity.
        btnConverterCteView.setOnClickListener(null);
        btnConverterCteView = null;
        btnLerNfeView.setOnClickListener(null);
        btnLerNfeView = null;
    }
}
