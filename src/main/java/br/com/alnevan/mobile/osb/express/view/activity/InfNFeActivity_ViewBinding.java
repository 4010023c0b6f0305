/*
 * Finds fifteen views by id in InfNFeActivity's layout and assigns them to the activity's fields,
 * then sets them back to null in unbind. Construction must follow layout inflation, because every
 * lookup is mandatory and fails on a missing id or a wrong view class. The same binding object
 * should not be unbound twice.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfNFeActivity_ViewBinding implements Unbinder {
  /**
   * Tracks which activity still holds bound views; it becomes null once unbind has run.
   */
  private InfNFeActivity target;

  @UiThread
  public InfNFeActivity_ViewBinding(InfNFeActivity target) {
    // Defaults the search root to the window's decor view, so any view from the content layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfNFeActivity_ViewBinding(InfNFeActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the found view is not a Toolbar. The string
    // passed along is only used to name the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbInfNFe, "field 'mToolbar'", Toolbar.class);
    // The field name and the id differ here: mTxtChave is the view with id txtDoc, and it is typed
    // as a plain TextView rather than an EditText.
    target.mTxtChave = Utils.findRequiredViewAsType(source, R.id.txtDoc, "field 'mTxtChave'", TextView.class);
    target.mCardNFoutros = Utils.findRequiredViewAsType(source, R.id.cardNfOutros, "field 'mCardNFoutros'", CardView.class);
    target.mChaveAcesso = Utils.findRequiredViewAsType(source, R.id.edtChaveAcesso, "field 'mChaveAcesso'", EditText.class);
    target.mValorTotalProdutos = Utils.findRequiredViewAsType(source, R.id.edtValorProduto, "field 'mValorTotalProdutos'", EditText.class);
    target.mValorTotalNFe = Utils.findRequiredViewAsType(source, R.id.edtValorNF_e, "field 'mValorTotalNFe'", EditText.class);
    target.mPesoLiquido = Utils.findRequiredViewAsType(source, R.id.edtPesoLiquido, "field 'mPesoLiquido'", EditText.class);
    target.mPesoBruto = Utils.findRequiredViewAsType(source, R.id.edtPesoBruto, "field 'mPesoBruto'", EditText.class);
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.edtVolume, "field 'mVolume'", EditText.class);
    target.mButtonSalvar = Utils.findRequiredViewAsType(source, R.id.btnSalvarNFe, "field 'mButtonSalvar'", Button.class);
    target.mSpinnerNFOutros = Utils.findRequiredViewAsType(source, R.id.spNFOutros, "field 'mSpinnerNFOutros'", Spinner.class);
    target.mDescNfOutros = Utils.findRequiredViewAsType(source, R.id.edtDescDoc, "field 'mDescNfOutros'", EditText.class);
    target.mNrEmissao = Utils.findRequiredViewAsType(source, R.id.edtNrEmissao, "field 'mNrEmissao'", EditText.class);
    // mDtEmissao is a TextView, not an EditText, while its companion mBtnDtEmissao on the next
    // line is an ImageButton.
    target.mDtEmissao = Utils.findRequiredViewAsType(source, R.id.edtDtNFeOutros, "field 'mDtEmissao'", TextView.class);
    target.mBtnDtEmissao = Utils.findRequiredViewAsType(source, R.id.btnDtNFeOutros, "field 'mBtnDtEmissao'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfNFeActivity target = this.target;
    // Reading target into a local first lets the check and the clearing work on the same reference
    // after the field itself has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all fifteen fields releases the activity's hold on the view hierarchy.
    target.mToolbar = null;
    target.mTxtChave = null;
    target.mCardNFoutros = null;
    target.mChaveAcesso = null;
    target.mValorTotalProdutos = null;
    target.mValorTotalNFe = null;
    target.mPesoLiquido = null;
    target.mPesoBruto = null;
    target.mVolume = null;
    target.mButtonSalvar = null;
    target.mSpinnerNFOutros = null;
    target.mDescNfOutros = null;
    target.mNrEmissao = null;
    target.mDtEmissao = null;
    target.mBtnDtEmissao = null;
  }
}
