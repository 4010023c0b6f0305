/*
 * Binds a SeguroObservacoesFragment to its layout and forwards typing in the edt_observacoes box
 * to the fragment. The constructor stores a checkbox, a RelativeLayout, three spinners and an
 * EditText in the fragment's fields, and attaches a TextWatcher to the EditText. Unbind clears
 * those fields and detaches that watcher.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeguroObservacoesFragment_ViewBinding implements Unbinder {
  private SeguroObservacoesFragment target;

  /**
   * Kept so unbind can detach the same watcher from the same view after the fragment's field is
   * cleared.
   */
  private View mObservacoesView;
  private TextWatcher mObservacoesTextWatcher;

  @UiThread
  public SeguroObservacoesFragment_ViewBinding(final SeguroObservacoesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mChAverb = Utils.findRequiredViewAsType(source, R.id.chAverb, "field 'mChAverb'", CheckBox.class);
    target.mRlSeguro = Utils.findRequiredViewAsType(source, R.id.rlSeguro, "field 'mRlSeguro'", RelativeLayout.class);
    target.mSpRespSeguro = Utils.findRequiredViewAsType(source, R.id.spRespSeguro, "field 'mSpRespSeguro'", Spinner.class);
    target.mSpSeguradoura = Utils.findRequiredViewAsType(source, R.id.spSeguradora, "field 'mSpSeguradoura'", Spinner.class);
    target.mSpApolice = Utils.findRequiredViewAsType(source, R.id.spApolice, "field 'mSpApolice'", Spinner.class);
    // The view is looked up once as a plain View so it can serve both the field and the watcher.
    view = Utils.findRequiredView(source, R.id.edt_observacoes, "field 'mObservacoes' and method 'onObservacoesChange'");
    target.mObservacoes = Utils.castView(view, R.id.edt_observacoes, "field 'mObservacoes'", EditText.class);
    mObservacoesView = view;
    mObservacoesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onObservacoesChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mObservacoesTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeguroObservacoesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChAverb = null;
    target.mRlSeguro = null;
    target.mSpRespSeguro = null;
    target.mSpSeguradoura = null;
    target.mSpApolice = null;
    target.mObservacoes = null;

    ((TextView) mObservacoesView).removeTextChangedListener(mObservacoesTextWatcher);
    mObservacoesTextWatcher = null;
    mObservacoesView = null;
  }
}
