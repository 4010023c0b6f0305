/*
 * RecyclerView adapter for the manifest's drivers, one row each with the formatted CPF and the
 * name. The adapter keeps the list it is given by reference, and updateItems and clear change that
 * same list in place.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class DetalheMotoristaAdapter extends RecyclerView.Adapter<DetalheMotoristaAdapter.ViewHolder> {
    /**
     * Shared with the caller, so changes made through updateItems or clear are visible to whoever
     * passed the list in.
     */
    private List<Motorista> mlist;

    public DetalheMotoristaAdapter(List<Motorista> mlist) {
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalhe_motorista, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Motorista data = mlist.get(position);
        // The raw CPF goes through Util.formatCPFCNPJ before it is shown; the name is shown as it
        // is.
        holder.cpf.setText(Util.formatCPFCNPJ(data.getCpf()));
        holder.nome.setText(data.getNome());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing; the size check adds nothing beyond
        // size().
        if (mlist == null || mlist.size() <= 0) return 0;
        return mlist.size();
    }

    /**
     * Replaces the contents in place and redraws every row, since no finer change notification is
     * sent.
     */
    public void updateItems(List<Motorista> items) {
        mlist.clear();
        mlist.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Sends no notification, so the RecyclerView keeps showing the old rows until the adapter is
     * notified some other way.
     */
    public void clear() {
        mlist.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView cpf;
        TextView nome;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cpf = itemView.findViewById(R.id.txt_detalhe_cpf_motorista);
            nome = itemView.findViewById(R.id.txt_detalhe_nome_motorista);
        }
    }
}
