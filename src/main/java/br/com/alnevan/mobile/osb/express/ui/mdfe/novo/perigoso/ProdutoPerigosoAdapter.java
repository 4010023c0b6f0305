/*
 * Binds dangerous products to RecyclerView rows showing document number and series, the name cut
 * to 50 characters, and the total quantity. Row taps and delete-icon taps are passed by position
 * to an ItemClickProdutoPerigosoAdapter listener. The adapter keeps its own list, filled by
 * updateItems. On delete it removes the item there before telling the listener, which must remove
 * the same index from its own data.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.perigoso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.ProdutoPerigosoDTO;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProdutoPerigosoAdapter extends RecyclerView.Adapter<ProdutoPerigosoAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView cte;
        TextView nomeApropriado;
        TextView quantidadeTotal;
        ImageView apagar;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, and the holder itself handles the click.
            itemView.setOnClickListener(this);
            cte = itemView.findViewById(R.id.txt_item_cte_produto_perigoso);
            nomeApropriado = itemView.findViewById(R.id.txt_item_nome_produto_perigoso);
            quantidadeTotal = itemView.findViewById(R.id.txt_item_qtde_produto_perigoso);
            apagar = itemView.findViewById(R.id.img_apagar_produto_perigoso);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition gives the row's current position, which the listener uses as
                // an index into its own list.
                listener.onClick(this.getAdapterPosition());
            }
        }
    }

    /**
     * Changed in place by updateItems, clear and delete, so the list given to the constructor is
     * modified too.
     */
    private List<ProdutoPerigosoDTO> mlist;
    private ItemClickProdutoPerigosoAdapter listener;

    public ProdutoPerigosoAdapter(List<ProdutoPerigosoDTO> mlist, ItemClickProdutoPerigosoAdapter listener) {
        this.mlist = mlist;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_produto_perigoso, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdutoPerigosoAdapter.ViewHolder holder, int position) {

        final ProdutoPerigosoDTO produtoPerigoso = mlist.get(position);

        holder.cte.setText(String.format("%s / %s", Util.obterNrDoc(produtoPerigoso.getChaveAcesso()), Util.obterDocSerie(produtoPerigoso.getChaveAcesso())));
        // Missing or empty names show "Não especificado"; longer names keep only their first 50
        // characters, and StringUtils.substring accepts shorter ones unchanged.
        holder.nomeApropriado.setText(produtoPerigoso.getNomeApropriado() != null && !produtoPerigoso.getNomeApropriado().isEmpty() ? StringUtils.substring(produtoPerigoso.getNomeApropriado(), 0, 50) : "Não especificado");
        holder.quantidadeTotal.setText(produtoPerigoso.getQuantidadeTotal());

        holder.apagar.setOnClickListener(v -> {
            // The item is removed from this list and the rows are redrawn before the listener
            // removes the same position from its own list.
            mlist.remove(position);
            ProdutoPerigosoAdapter.this.notifyDataSetChanged(); // lembra de apontar para a classe externa!!
            listener.onRemove(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    public void updateItems(List<ProdutoPerigosoDTO> list) {
        // Clears and refills the existing list instead of keeping the caller's list, so later
        // deletes here do not touch the caller's list directly.
        mlist.clear();
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public interface ItemClickProdutoPerigosoAdapter {
        void onClick(int position);

        void onRemove(int position);
    }

    public void clear() {
        mlist.clear();
    }
}
