/*
 * Holds the voucher being edited and its position in the caller's list, both set by
 * AddValePedagioActivity from its launch extras and read back when it builds the result.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.valepedagio;

import android.app.Application;

import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.ui.base.BaseViewModel;

public class AddValePedagioViewModel extends BaseViewModel {

    /**
     * Stays 0 unless set; the activity stores -1 when the extras lack a position.
     */
    private int pos;
    private Mdfe.ValePedagio selected;

    public AddValePedagioViewModel(Application application) {
        super(application);
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public Mdfe.ValePedagio getSelected() {
        return selected;
    }

    public void setSelected(Mdfe.ValePedagio selected) {
        this.selected = selected;
    }
}
