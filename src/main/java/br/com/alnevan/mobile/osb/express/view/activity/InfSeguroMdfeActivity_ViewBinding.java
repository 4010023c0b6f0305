/*
 * Finds eight views by id in InfSeguroMdfeActivity's layout and writes them into the activity's
 * annotated fields, then sets those fields to null in unbind. Every lookup is mandatory, so
 * construction must follow inflation of a layout holding all eight ids. unbind may be called once.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class InfSeguroMdfeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and a later unbind call uses that to fail fast.
   */
  private InfSeguroMdfeActivity target;

  @UiThread
  public InfSeguroMdfeActivity_ViewBinding(InfSeguroMdfeActivity target) {
    // Searches the whole window through its decor view, which includes the content layout once it
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfSeguroMdfeActivity_ViewBinding(InfSeguroMdfeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tbInfSeguroMdfe, "field 'mToolbar'", Toolbar.class);
    target.mRespSeguroMdfe = Utils.findRequiredViewAsType(source, R.id.spRespSeguroMdfe, "field 'mRespSeguroMdfe'", Spinner.class);
    // The floating button is checked against the class from the com.github.clans.fab library, so
    // the layout must use that exact view class for the cast check to pass.
    target.mAddAverbacao = Utils.findRequiredViewAsType(source, R.id.fbAddAverbacao, "field 'mAddAverbacao'", FloatingActionButton.class);
    target.mCnpjRespMdfe = Utils.findRequiredViewAsType(source, R.id.edtCnpjRespMdfe, "field 'mCnpjRespMdfe'", EditText.class);
    target.mNomeSeguradoraMdfe = Utils.findRequiredViewAsType(source, R.id.edtNomeSeguradoraMdfe, "field 'mNomeSeguradoraMdfe'", EditText.class);
    target.mCnpjSeguradoraMdfe = Utils.findRequiredViewAsType(source, R.id.edtCnpjSeguradoraMdfe, "field 'mCnpjSeguradoraMdfe'", EditText.class);
    target.mNrApoliceMdfe = Utils.findRequiredViewAsType(source, R.id.edtNrApoliceMdfe, "field 'mNrApoliceMdfe'", EditText.class);
    // The list view is bound here, but its layout manager, divider and adapter are configured by
    // the activity itself afterwards.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvAverbacao, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfSeguroMdfeActivity target = this.target;
    // Throws on a repeated unbind rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping all eight references lets the activity instance outlive its views without keeping
    // them reachable.
    target.mToolbar = null;
    target.mRespSeguroMdfe = null;
    target.mAddAverbacao = null;
    target.mCnpjRespMdfe = null;
    target.mNomeSeguradoraMdfe = null;
    target.mCnpjSeguradoraMdfe = null;
    target.mNrApoliceMdfe = null;
    target.mRecyclerView = null;
  }
}
