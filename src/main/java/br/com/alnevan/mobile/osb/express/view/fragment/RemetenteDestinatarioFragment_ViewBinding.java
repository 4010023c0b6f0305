/*
 * Binds a RemetenteDestinatarioFragment to its layout by finding seventeen views by id in the
 * given root and storing each in a field of the fragment; unbind nulls every one of them. The
 * views form two mirrored groups, Remetente and Destinatario. Each group has a TextView, a search
 * button, an edit button, a RelativeLayout and four address TextViews (Logradouro, Complemento,
 * Bairro, Municipio). The shared mTomador spinner is the seventeenth view.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RemetenteDestinatarioFragment_ViewBinding implements Unbinder {
  private RemetenteDestinatarioFragment target;

  @UiThread
  public RemetenteDestinatarioFragment_ViewBinding(RemetenteDestinatarioFragment target,
      View source) {
    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout must contain all seventeen views.
    this.target = target;

    // Ids and field names differ in places (selectRemente feeds mRemetente, dadosEndRemetente
    // feeds mRlRemente), so trace a view by its id, not by its field name.
    target.mRemetente = Utils.findRequiredViewAsType(source, R.id.selectRemente, "field 'mRemetente'", TextView.class);
    target.mDestinatario = Utils.findRequiredViewAsType(source, R.id.selectDestinatario, "field 'mDestinatario'", TextView.class);
    target.mTomador = Utils.findRequiredViewAsType(source, R.id.spTomador, "field 'mTomador'", Spinner.class);
    target.mSearchRemetente = Utils.findRequiredViewAsType(source, R.id.searchRemetente, "field 'mSearchRemetente'", ImageButton.class);
    // The edit controls are ImageButtons, not text fields, so the fragment must declare
    // mEdtRemetente and mEdtDestinatario with that type.
    target.mEdtRemetente = Utils.findRequiredViewAsType(source, R.id.edtRemetente, "field 'mEdtRemetente'", ImageButton.class);
    target.mSearchDestinatario = Utils.findRequiredViewAsType(source, R.id.searchDestinatario, "field 'mSearchDestinatario'", ImageButton.class);
    target.mEdtDestinatario = Utils.findRequiredViewAsType(source, R.id.edtDestinatario, "field 'mEdtDestinatario'", ImageButton.class);
    target.mRlRemente = Utils.findRequiredViewAsType(source, R.id.dadosEndRemetente, "field 'mRlRemente'", RelativeLayout.class);
    target.mLogradouroRemetente = Utils.findRequiredViewAsType(source, R.id.logradouroRemetente, "field 'mLogradouroRemetente'", TextView.class);
    target.mComplementoRemetente = Utils.findRequiredViewAsType(source, R.id.complementoRemetente, "field 'mComplementoRemetente'", TextView.class);
    target.mBairroRemetente = Utils.findRequiredViewAsType(source, R.id.bairroRemetente, "field 'mBairroRemetente'", TextView.class);
    target.mMunicipioRemetente = Utils.findRequiredViewAsType(source, R.id.cidadeRemetente, "field 'mMunicipioRemetente'", TextView.class);
    // The Destinatario group mirrors the Remetente group above, one lookup per field.
    target.mRlDestinatario = Utils.findRequiredViewAsType(source, R.id.dadosEndDestinatario, "field 'mRlDestinatario'", RelativeLayout.class);
    target.mLogradouroDestinatario = Utils.findRequiredViewAsType(source, R.id.logradouroDestinatario, "field 'mLogradouroDestinatario'", TextView.class);
    target.mComplementoDestinatario = Utils.findRequiredViewAsType(source, R.id.complementoDestinatario, "field 'mComplementoDestinatario'", TextView.class);
    target.mBairroDestinatario = Utils.findRequiredViewAsType(source, R.id.bairroDestinatario, "field 'mBairroDestinatario'", TextView.class);
    target.mMunicipioDestinatario = Utils.findRequiredViewAsType(source, R.id.cidadeDestinatario, "field 'mMunicipioDestinatario'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemetenteDestinatarioFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared below, so after unbind the fragment must not
    // touch any of these views.
    target.mRemetente = null;
    target.mDestinatario = null;
    target.mTomador = null;
    target.mSearchRemetente = null;
    target.mEdtRemetente = null;
    target.mSearchDestinatario = null;
    target.mEdtDestinatario = null;
    target.mRlRemente = null;
    target.mLogradouroRemetente = null;
    target.mComplementoRemetente = null;
    target.mBairroRemetente = null;
    target.mMunicipioRemetente = null;
    target.mRlDestinatario = null;
    target.mLogradouroDestinatario = null;
    target.mComplementoDestinatario = null;
    target.mBairroDestinatario = null;
    target.mMunicipioDestinatario = null;
  }
}
