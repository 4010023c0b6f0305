/*
 * Connects EmitenteMdfeFragment's annotated fields to their views in the inflated layout, and
 * clears them again on unbind. The constructor looks up each id as the given type, and the field
 * description is used in the error raised when a view is missing.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmitenteMdfeFragment_ViewBinding implements Unbinder {
    private EmitenteMdfeFragment target;

    @UiThread
    public EmitenteMdfeFragment_ViewBinding(EmitenteMdfeFragment target, View source) {
        this.target = target;

        target.mNrDoc = Utils.findRequiredViewAsType(source, R.id.nrDocumentoMDFe, "field 'mNrDoc'", TextView.class);
        target.mDataEmissao = Utils.findRequiredViewAsType(source, R.id.dataEmissaoMDFe, "field 'mDataEmissao'", TextView.class);
        target.mSpEmitente = Utils.findRequiredViewAsType(source, R.id.spEmitenteMdfe, "field 'mSpEmitente'", Spinner.class);
        target.mSpMotorista = Utils.findRequiredViewAsType(source, R.id.spMotoristaMDFe, "field 'mSpMotorista'", Spinner.class);
        target.mSpVeiculo = Utils.findRequiredViewAsType(source, R.id.spVeiculoMDFe, "field 'mSpVeiculo'", Spinner.class);
        target.mSpReboque = Utils.findRequiredViewAsType(source, R.id.spReboqueMDFe, "field 'mSpReboque'", Spinner.class);
        target.mEdtData = Utils.findRequiredViewAsType(source, R.id.edtDataMDFe, "field 'mEdtData'", ImageButton.class);
    }

    /**
     * Clears the stored target before nulling its view fields, so only the first call succeeds and
     * any later call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        EmitenteMdfeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNrDoc = null;
        target.mDataEmissao = null;
        target.mSpEmitente = null;
        target.mSpMotorista = null;
        target.mSpVeiculo = null;
        target.mSpReboque = null;
        target.mEdtData = null;
    }
}
