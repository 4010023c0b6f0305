/*
 * RecyclerView adapter for the manifest's insurance entries, each row showing the responsible
 * party, the insurer's name and the policy number. The list is held by reference and changed in
 * place by updateItems and clear, and each ViewHolder reads its row straight from that list.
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

import java.util.List;

public class DetalheSeguroAdapter extends RecyclerView.Adapter<DetalheSeguroAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy; changing it outside the adapter needs a notify call to
     * show up.
     */
    private List<Mdfe.Seguro> mlist;

    public DetalheSeguroAdapter(List<Mdfe.Seguro> mlist) {
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalhe_seguro, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is left to the holder, which reads mlist through the outer adapter instance.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data is available.
        if (mlist == null || mlist.size() <= 0) return 0;
        return mlist.size();
    }

    public void updateItems(List<Mdfe.Seguro> items) {
        mlist.clear();
        mlist.addAll(items);
        // The whole dataset is redrawn because no per-item change events are sent.
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list without notifying, so the adapter must be notified afterwards to
        // refresh the rows.
        mlist.clear();
    }

    /**
     * A non-static inner class, so bind can read the adapter's current mlist by position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView responsavel;
        TextView nome;
        TextView apolice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            responsavel = itemView.findViewById(R.id.txt_detalhe_responsavel_seguro);
            nome = itemView.findViewById(R.id.txt_detalhe_nome_seguradora);
            apolice = itemView.findViewById(R.id.txt_detalhe_apolice_seguro);
        }

        public void bind(int position) {
            Mdfe.Seguro data = mlist.get(position);
            // getResponsavel is shown through its toString, so it must be non-null, or a
            // NullPointerException is thrown while binding.
            responsavel.setText(data.getResponsavel().toString());
            nome.setText(data.getNomeSeguradora());
            apolice.setText(data.getNumeroApolice());
        }
    }
}
