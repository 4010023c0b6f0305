/*
 * Shows the MDF-e's insurance entries in a `RecyclerView` and reports taps and deletions to its
 * owner. The adapter keeps its own list, refilled by `updateItems`. Deleting removes the row here,
 * refreshes the view, then calls `onRemove` with the same index so the owner can drop the matching
 * entry from its list. A tap on the row reports the current position through `onClick`.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class SeguroAdapter extends RecyclerView.Adapter<SeguroAdapter.ViewHolder> {

    /**
     * The adapter's own list; callers give it a separate list, so changes here do not reach the
     * model unless mirrored through the listener.
     */
    private List<Mdfe.Seguro> mlist;
    private ItemClickSeguroAdapter listener;

    public SeguroAdapter(List<Mdfe.Seguro> list, ItemClickSeguroAdapter listener) {
        this.mlist = list;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_seguro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(position);
    }

    /**
     * A null or empty list both count as zero rows.
     */
    @Override
    public int getItemCount() {
        int itens = 0;
        if (this.mlist != null && this.mlist.size() > 0) {
            itens = mlist.size();
        }
        return itens;
    }

    /**
     * Copies the given entries into the adapter's list after emptying it and redraws every row.
     */
    public void updateItems(List<Mdfe.Seguro> seguros) {
        this.mlist.clear();
        this.mlist.addAll(seguros);
        this.notifyDataSetChanged();

    }

    /**
     * Empties the list without notifying the view, so visible rows are stale until the next
     * notify.
     */
    public void clear() {
        this.mlist.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView responsavel;
        TextView cnpj;
        TextView nome;
        ImageView apagar;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            this.responsavel = itemView.findViewById(R.id.txt_item_responsavel_seguro);
            this.cnpj = itemView.findViewById(R.id.txt_item_cnpj_seguradora);
            this.nome = itemView.findViewById(R.id.txt_item_nome_seguradora);
            this.apagar = itemView.findViewById(R.id.img_apagar_seguradora);
        }

        /**
         * Fills the row from the entry at `position`. The delete handler reads the position again
         * when clicked, because rows may have shifted since binding, and ignores clicks while the
         * holder has no position.
         */
        public void bind(final int position) {

            Mdfe.Seguro item = SeguroAdapter.this.mlist.get(position);
            this.responsavel.setText(item.getResponsavel().toString());
            this.cnpj.setText(Util.formatCPFCNPJ(item.getCnpjSeguradora()));
            this.nome.setText(item.getNomeSeguradora());
            this.apagar.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removal happens before `onRemove` so the index passed on is the one just removed
                // here; the owner must remove the same index to keep both lists aligned.
                SeguroAdapter.this.mlist.remove(pos);
                SeguroAdapter.this.notifyDataSetChanged();
                listener.onRemove(pos);

            });
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(getAdapterPosition());
            }
        }
    }

    /**
     * Callback from `SeguroAdapter` to its owner: `onClick` reports a tapped row, `onRemove` an
     * index already removed from the adapter.
     */
    public interface ItemClickSeguroAdapter {
        void onClick(int position);
        void onRemove(int position);
    }
}
