/*
 * Shows a list of Mdfe.Ciot entries in a RecyclerView, each row giving the CIOT number, the
 * formatted CNPJ/CPF and a delete icon. The adapter keeps its own list, which updateItems refills
 * in place. Tapping a row reports its position through ItemClickCiotAdapter.onClick. The delete
 * icon removes the entry from the adapter's list, redraws, and then calls onRemove with the same
 * position, so the owner can drop it from its own list.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class CiotAdapter extends RecyclerView.Adapter<CiotAdapter.ViewHolder> {

    /**
     * Stored as given by the constructor; updateItems and clear change this same list object in
     * place rather than replacing it.
     */
    private List<Mdfe.Ciot> mlist;
    private ItemClickCiotAdapter listener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView numero;
        TextView cnpjCpf;
        ImageView apagar;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            numero = itemView.findViewById(R.id.txt_item_nr_ciot);
            cnpjCpf = itemView.findViewById(R.id.txt_item_cnpj_cpf_contratante_ciot);
            apagar = itemView.findViewById(R.id.img_apagar_ciot);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(getAdapterPosition());
            }
        }

    }

    public CiotAdapter(List<Mdfe.Ciot> modelList, ItemClickCiotAdapter listener) {
        this.mlist = modelList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.item_lista_ciot, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Mdfe.Ciot ciot = mlist.get(position);
        holder.numero.setText(ciot.getCiot());
        holder.cnpjCpf.setText(Util.formatCPFCNPJ(ciot.getCnpjCiot()));
        // The position is read at click time rather than captured at bind time, because earlier
        // removals shift rows. NO_POSITION, returned while a row is being removed or is not laid
        // out, is ignored. onRemove runs after the local removal, and the listener receives the
        // index the item had before it was removed.
        holder.apagar.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            mlist.remove(pos);
            notifyDataSetChanged();
            listener.onRemove(pos);
        });
    }

    @Override
    public int getItemCount() {
        // Yields 0 for both a null list and an empty one.
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    public void updateItems(List<Mdfe.Ciot> newItems) {
        mlist.clear();
        mlist.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clear() {
        mlist.clear();
    }

    public interface ItemClickCiotAdapter {
        void onClick(int position);
        void onRemove(int position);
    }

}
