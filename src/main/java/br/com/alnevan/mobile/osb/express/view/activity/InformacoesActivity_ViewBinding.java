/*
 * Binds ten views of InformacoesActivity's layout by id: a toolbar, eight image buttons and one
 * text view. It assigns them to the activity's fields and sets them back to null in unbind. The
 * lookups are all required, so the layout must be in place before construction. A second unbind
 * throws.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InformacoesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are gone.
   */
  private InformacoesActivity target;

  @UiThread
  public InformacoesActivity_ViewBinding(InformacoesActivity target) {
    // Uses the window's decor view as the search root, covering the layout installed by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformacoesActivity_ViewBinding(InformacoesActivity target, View source) {
    this.target = target;

    // The field names do not always match the id spelling; here tb_Inf is bound to id tb_inf. A
    // missing id or a view of another class makes the lookup throw with the quoted field name.
    target.tb_Inf = Utils.findRequiredViewAsType(source, R.id.tb_inf, "field 'tb_Inf'", Toolbar.class);
    target.img_callInfo = Utils.findRequiredViewAsType(source, R.id.img_callInfo, "field 'img_callInfo'", ImageButton.class);
    target.img_mailInfo = Utils.findRequiredViewAsType(source, R.id.img_mailInfo, "field 'img_mailInfo'", ImageButton.class);
    target.img_facebookInfo = Utils.findRequiredViewAsType(source, R.id.img_facebookInfo, "field 'img_facebookInfo'", ImageButton.class);
    target.img_twitterInfo = Utils.findRequiredViewAsType(source, R.id.img_twitterInfo, "field 'img_twitterInfo'", ImageButton.class);
    target.img_youtubeInfo = Utils.findRequiredViewAsType(source, R.id.img_youtubeInfo, "field 'img_youtubeInfo'", ImageButton.class);
    target.img_googleplusInfo = Utils.findRequiredViewAsType(source, R.id.img_googleplusInfo, "field 'img_googleplusInfo'", ImageButton.class);
    target.img_linkedinInfo = Utils.findRequiredViewAsType(source, R.id.img_linkedinInfo, "field 'img_linkedinInfo'", ImageButton.class);
    target.img_googlePlayInfo = Utils.findRequiredViewAsType(source, R.id.img_googlePlayInfo, "field 'img_googlePlayInfo'", ImageButton.class);
    // The only non-button view in this binding is a plain TextView.
    target.txtVersaoAPP = Utils.findRequiredViewAsType(source, R.id.txtVersaoAPP, "field 'txtVersaoAPP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformacoesActivity target = this.target;
    // The null check makes unbind single-use. Clearing this.target before the fields ensures that
    // a second call fails even though the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the ten fields is nulled, so the activity no longer references its views.
    target.tb_Inf = null;
    target.img_callInfo = null;
    target.img_mailInfo = null;
    target.img_facebookInfo = null;
    target.img_twitterInfo = null;
    target.img_youtubeInfo = null;
    target.img_googleplusInfo = null;
    target.img_linkedinInfo = null;
    target.img_googlePlayInfo = null;
    target.txtVersaoAPP = null;
  }
}
