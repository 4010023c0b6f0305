/*
 * Lists Motorista entries in a RecyclerView, each row showing the formatted CPF, the name and a
 * delete icon. The adapter owns its list, which updateItems refills in place. Deleting removes the
 * entry locally, redraws, and then calls onRemove with the index, so the owner can remove the same
 * entry from its own data. Rows do not react to taps.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class MotoristaAdapter extends RecyclerView.Adapter<MotoristaAdapter.ViewHolder> {

    private List<Motorista> mlist;
    private ItemClickMotoristaAdapter listener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cpf;
        TextView nome;
        ImageView apagar;

        public ViewHolder(View itemView) {
            super(itemView);

            cpf = itemView.findViewById(R.id.txt_item_cpf_motorista);
            nome = itemView.findViewById(R.id.txt_item_nome_motorista);
            apagar = itemView.findViewById(R.id.img_apagar_motorista);

        }

    }

    public MotoristaAdapter(List<Motorista> modelList, ItemClickMotoristaAdapter listener) {
        this.mlist = modelList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.item_lista_motorista, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Motorista motorista = mlist.get(position);
        holder.cpf.setText(Util.formatCPFCNPJ(motorista.getCpf()));
        holder.nome.setText(motorista.getNome());
        // The lambda captures the position given at bind time. After a removal,
        // notifyDataSetChanged rebinds the visible rows, which gives each row's listener its new
        // index. onRemove receives the index the entry had before removal.
        holder.apagar.setOnClickListener(v -> {
            mlist.remove(position);
            notifyDataSetChanged();
            listener.onRemove(position);
        });
    }

    @Override
    public int getItemCount() {
        // Yields 0 for both a null list and an empty one.
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    public void updateItems(List<Motorista> newItems) {
        mlist.clear();
        mlist.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView; the rows shown change only at the next
     * notify.
     */
    public void clear() {
        mlist.clear();
    }

    public interface ItemClickMotoristaAdapter {
        void onRemove(int position);
    }

}
