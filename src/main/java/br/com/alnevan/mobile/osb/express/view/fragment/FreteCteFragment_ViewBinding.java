/*
 * Assigns FreteCteFragment's freight value inputs, its two calculation buttons and its TMS table
 * spinner from the inflated layout, and releases them in unbind. The lookups cover eight EditText
 * fields, two Buttons and one Spinner. Each lookup requires the view to be present and of the
 * stated type, and the quoted field name identifies the field when it is not.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreteCteFragment_ViewBinding implements Unbinder {
    private FreteCteFragment target;

    @UiThread
    public FreteCteFragment_ViewBinding(FreteCteFragment target, View source) {
        // The target is kept so that unbind can clear the same fragment's fields later.
        this.target = target;

        target.mValorFrete = Utils.findRequiredViewAsType(source, R.id.edtFreteValor, "field 'mValorFrete'", EditText.class);
        target.mValorColeta = Utils.findRequiredViewAsType(source, R.id.edtValorColeta, "field 'mValorColeta'", EditText.class);
        target.mValorEntrega = Utils.findRequiredViewAsType(source, R.id.edtValorEntrega, "field 'mValorEntrega'", EditText.class);
        target.mValorSeguro = Utils.findRequiredViewAsType(source, R.id.edtSeguro, "field 'mValorSeguro'", EditText.class);
        target.mValorPedagio = Utils.findRequiredViewAsType(source, R.id.edtPedagio, "field 'mValorPedagio'", EditText.class);
        target.mValorHospedagem = Utils.findRequiredViewAsType(source, R.id.edtHospedagem, "field 'mValorHospedagem'", EditText.class);
        target.mValorOutros = Utils.findRequiredViewAsType(source, R.id.edtOutros, "field 'mValorOutros'", EditText.class);
        target.mValorTotal = Utils.findRequiredViewAsType(source, R.id.edtValorTotal, "field 'mValorTotal'", EditText.class);
        target.mCalcularFrete = Utils.findRequiredViewAsType(source, R.id.btnCalcularFrete, "field 'mCalcularFrete'", Button.class);
        target.mCalcularBase = Utils.findRequiredViewAsType(source, R.id.btnCalcularBase, "field 'mCalcularBase'", Button.class);
        target.mSpTMS = Utils.findRequiredViewAsType(source, R.id.spTabelaTMS, "field 'mSpTMS'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Once the target has been set to null, a second unbind call fails with
        // IllegalStateException instead of silently doing nothing.
        FreteCteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the fragment holds no views after unbinding.
        target.mValorFrete = null;
        target.mValorColeta = null;
        target.mValorEntrega = null;
        target.mValorSeguro = null;
        target.mValorPedagio = null;
        target.mValorHospedagem = null;
        target.mValorOutros = null;
        target.mValorTotal = null;
        target.mCalcularFrete = null;
        target.mCalcularBase = null;
        target.mSpTMS = null;
    }
}
