/*
 * Assigns the ten view fields of SearchActivity by looking up their ids under a root view, and
 * sets each back to null on unbind. The one-argument constructor roots the lookups at the activity
 * window's decor view, and the two-argument form accepts any root view. Every lookup passes a
 * description naming its field, so a missing view or one of the wrong class fails with a message
 * naming that field rather than leaving the field null. unbind may run only once per binding
 * object.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {

    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The decor view is the top of the activity's window, so every view in activity_search can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.tb_Search = Utils.findRequiredViewAsType(source, R.id.tb_Search, "field 'tb_Search'", Toolbar.class);
        target.btn_filtrar = Utils.findRequiredViewAsType(source, R.id.btn_filtrar, "field 'btn_filtrar'", Button.class);
        target.listaDatas = Utils.findRequiredViewAsType(source, R.id.listaDatas, "field 'listaDatas'", ListView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.sp_Empresa, "field 'mSpinner'", Spinner.class);
        target.txtDtInicio = Utils.findRequiredViewAsType(source, R.id.txtDtInicio, "field 'txtDtInicio'", TextView.class);
        target.edtDtInicio = Utils.findRequiredViewAsType(source, R.id.edtDtInicio, "field 'edtDtInicio'", EditText.class);
        target.btnDtInicio = Utils.findRequiredViewAsType(source, R.id.btnDtInicio, "field 'btnDtInicio'", ImageButton.class);
        target.txtDtFinal = Utils.findRequiredViewAsType(source, R.id.txtDtFinal, "field 'txtDtFinal'", TextView.class);
        target.edtDtFinal = Utils.findRequiredViewAsType(source, R.id.edtDtFinal, "field 'edtDtFinal'", EditText.class);
        target.btnDtFinal = Utils.findRequiredViewAsType(source, R.id.btnDtFinal, "field 'btnDtFinal'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call on this object throw "Bindings already
        // cleared.", whatever happens to the fields below.
        this.target = null;

        target.tb_Search = null;
        target.btn_filtrar = null;
        target.listaDatas = null;
        target.mSpinner = null;
        target.txtDtInicio = null;
        target.edtDtInicio = null;
        target.btnDtInicio = null;
        target.txtDtFinal = null;
        target.edtDtFinal = null;
        target.btnDtFinal = null;
    }
}
