/*
 * Feeds a RecyclerView with the MDF-e's CIOT entries. Each row shows the CIOT number and the
 * contracting party's CNPJ/CPF, formatted by Util.formatCPFCNPJ. The list passed to the
 * constructor is kept and mutated in place by updateItems and clear, which then ask for a full
 * redraw.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class DetalheCiotAdapter extends RecyclerView.Adapter<DetalheCiotAdapter.ViewHolder> {

    private List<Mdfe.Ciot> mlist;

    /**
     * Holds the caller's list without copying it, so it must be non-null and modifiable for
     * updateItems and clear to work.
     */
    public DetalheCiotAdapter(List<Mdfe.Ciot> list) {
        this.mlist = list;
    }

    @NonNull
    @Override
    public DetalheCiotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detalhe_ciot, parent, false);
        DetalheCiotAdapter.ViewHolder holder = new DetalheCiotAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mdfe.Ciot model = mlist.get(position);
        // The CIOT number is shown unformatted. Only the CNPJ/CPF goes through the formatter.
        holder.numero.setText(model.getCiot());
        holder.cnpjCpf.setText(Util.formatCPFCNPJ(model.getCnpjCiot()));
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows rather than failing in size().
        if (mlist != null && mlist.size() > 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView numero, cnpjCpf;

        public ViewHolder(@NonNull View view) {
            super(view);
            numero = view.findViewById(R.id.txt_detalhe_nr_ciot);
            cnpjCpf = view.findViewById(R.id.txt_detalhe_cnpj_cpf_contratante_ciot);
        }
    }

    public void updateItems(List<Mdfe.Ciot> lista) {
        // Replaces the contents instead of appending, so repeated loads don't duplicate rows. A
        // null lista makes addAll throw.
        this.mlist.clear();
        this.mlist.addAll(lista);
        // Rebinds every row, because no item-level change notifications are sent.
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        this.mlist.clear();
        this.notifyDataSetChanged();
    }
}
