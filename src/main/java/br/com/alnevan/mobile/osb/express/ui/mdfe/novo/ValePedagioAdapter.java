/*
 * Shows ValePedagio entries (receipt, formatted supplier CNPJ, currency value) in a RecyclerView
 * and reports taps and deletions to a callback. The adapter keeps its own list. updateItems clears
 * that list and copies the new items in, so a caller that passes a fresh list keeps it separate
 * from any model list. Deleting a row removes it from the adapter's list, redraws every row and
 * then hands the listener the index, so the caller can remove the matching entry from its own
 * data.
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
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.math.BigDecimal;
import java.util.List;

public class ValePedagioAdapter extends RecyclerView.Adapter<ValePedagioAdapter.ViewHolder> {

    private List<Mdfe.ValePedagio> mlist;
    private ItemClickValePedagioAdapter listener;

    public ValePedagioAdapter(List<Mdfe.ValePedagio> mlist, ItemClickValePedagioAdapter listener) {
        this.mlist = mlist;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ValePedagioAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lista_vale_pedagio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ValePedagioAdapter.ViewHolder holder, int position) {
        Mdfe.ValePedagio valePedagio = mlist.get(position);

        holder.comprovante.setText(valePedagio.getComprovante());
        holder.cnpj.setText(Util.formatCPFCNPJ(valePedagio.getCnpjFornecedor()));
        // A null value shows as empty text. Otherwise the number goes through doubleValue into a
        // BigDecimal for currency formatting.
        holder.valor.setText(valePedagio.getValor() != null ?
                TextFormat.formataMoedaSimbolo(BigDecimal.valueOf(valePedagio.getValor().doubleValue())) : "");
        // The delete click uses the position captured at this bind, not one read at click time.
        holder.apagar.setOnClickListener(v -> {
            // The removal comes before notifyDataSetChanged so the redraw sees the shorter list.
            // The listener gets the same index, which matches the caller's list only while both
            // lists keep the same order.
            mlist.remove(position);
            notifyDataSetChanged();
            listener.onRemove(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    /**
     * Refills the existing list instead of replacing the reference. Passing that same list would
     * empty it at clear before addAll runs.
     */
    public void updateItems(List<Mdfe.ValePedagio> mlist){
        this.mlist.clear();
        this.mlist.addAll(mlist);

        notifyDataSetChanged();
    }

    public void clear(){
        // No notify happens here, so the rows on screen stay until the next notifyDataSetChanged.
        this.mlist.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView comprovante;
        TextView cnpj;
        TextView valor;
        ImageView apagar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Whole-row taps go to onClick, while the delete icon gets its own listener in
            // onBindViewHolder.
            itemView.setOnClickListener(this);

            comprovante = itemView.findViewById(R.id.txt_item_comprovante_vale);
            cnpj = itemView.findViewById(R.id.txt_item_cnpj_fornecedor_vale);
            valor = itemView.findViewById(R.id.txt_item_valor_vale);
            apagar = itemView.findViewById(R.id.img_apagar_vale);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is leaving, and
            // the value is passed on unchecked.
            if(listener != null)
                listener.onClick(getAdapterPosition());
        }
    }

    /**
     * onClick receives the tapped row's position, and onRemove receives the index just deleted
     * from the adapter's list.
     */
    public interface ItemClickValePedagioAdapter{
        void onClick(int position);
        void onRemove(int index);
    }
}
