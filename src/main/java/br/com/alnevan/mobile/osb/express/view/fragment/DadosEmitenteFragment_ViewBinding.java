/*
 * Binds DadosEmitenteFragment's fields to its layout: four spinners (emitente, motorista, veículo,
 * reboque), three image buttons, four text views and a card view, each looked up by ID with a
 * required type. unbind sets all of these fields back to null and can run only once per binding.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DadosEmitenteFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; cleared by unbind, which guards against a repeated call.
   */
  private DadosEmitenteFragment target;

  @UiThread
  public DadosEmitenteFragment_ViewBinding(DadosEmitenteFragment target, View source) {
    this.target = target;

    // Every lookup fails immediately if the ID is missing from the layout or the view has a
    // different type.
    target.mSpEmitente = Utils.findRequiredViewAsType(source, R.id.spEmitente, "field 'mSpEmitente'", Spinner.class);
    target.mSpMotorista = Utils.findRequiredViewAsType(source, R.id.spMotorista, "field 'mSpMotorista'", Spinner.class);
    target.mSpVeiculo = Utils.findRequiredViewAsType(source, R.id.spVeiculo, "field 'mSpVeiculo'", Spinner.class);
    // Although named mEdt..., these three fields are ImageButtons, not EditTexts.
    target.mEdtData = Utils.findRequiredViewAsType(source, R.id.edtData, "field 'mEdtData'", ImageButton.class);
    target.mEdtLocal = Utils.findRequiredViewAsType(source, R.id.edtLocal, "field 'mEdtLocal'", ImageButton.class);
    target.mEdtInicioTermino = Utils.findRequiredViewAsType(source, R.id.edtEditInicioTermino, "field 'mEdtInicioTermino'", ImageButton.class);
    target.mDataEmissao = Utils.findRequiredViewAsType(source, R.id.valorDataEmissao, "field 'mDataEmissao'", TextView.class);
    // mNrDoc is taken from the nrCTeDados view.
    target.mNrDoc = Utils.findRequiredViewAsType(source, R.id.nrCTeDados, "field 'mNrDoc'", TextView.class);
    target.mLocalEmissao = Utils.findRequiredViewAsType(source, R.id.valorLocalEmissao, "field 'mLocalEmissao'", TextView.class);
    // The message card is bound separately from mMensagem, the text view shown inside it.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardMensagem, "field 'mCardView'", CardView.class);
    target.mMensagem = Utils.findRequiredViewAsType(source, R.id.valorMensagem, "field 'mMensagem'", TextView.class);
    target.mSpReboque = Utils.findRequiredViewAsType(source, R.id.spReboque, "field 'mSpReboque'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DadosEmitenteFragment target = this.target;
    // Calling unbind again after the bindings were cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after its layout is destroyed.
    target.mSpEmitente = null;
    target.mSpMotorista = null;
    target.mSpVeiculo = null;
    target.mEdtData = null;
    target.mEdtLocal = null;
    target.mEdtInicioTermino = null;
    target.mDataEmissao = null;
    target.mNrDoc = null;
    target.mLocalEmissao = null;
    target.mCardView = null;
    target.mMensagem = null;
    target.mSpReboque = null;
  }
}
