/*
 * Feeds a RecyclerView with the MDF-e's loading points, one row each, showing "municipality /
 * state". The adapter keeps the list it was built with and reuses it. updateItems and clear empty
 * and refill that same list in place, then ask for a full redraw.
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

public class DetalheCarregamentoAdapter extends RecyclerView.Adapter<DetalheCarregamentoAdapter.ViewHolder> {

    private List<Mdfe.Carregamento> mlist;

    /**
     * The reference is kept as is, not copied. updateItems and clear call clear() on it, so it
     * must be a non-null, modifiable list such as the empty ArrayList the activity passes in.
     */
    public DetalheCarregamentoAdapter(List<Mdfe.Carregamento> list) {
        this.mlist = list;
    }

    @NonNull
    @Override
    public DetalheCarregamentoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detalhe_carregamento, parent, false);
        DetalheCarregamentoAdapter.ViewHolder holder = new DetalheCarregamentoAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mdfe.Carregamento model = mlist.get(position);
        // Both parts go through "%s", so a municipality "Campinas" with UF "SP" shows "Campinas /
        // SP". A null part prints as "null".
        holder.descricao.setText(String.format("%s / %s", model.getMunicipio(), model.getUf()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing instead of throwing.
        if (mlist != null && mlist.size() > 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView descricao;

        public ViewHolder(@NonNull View view) {
            super(view);
            descricao = view.findViewById(R.id.txt_detalhe_municipio_carregamento);
        }
    }

    public void updateItems(List<Mdfe.Carregamento> lista) {
        // Clearing first means the new rows replace the old ones rather than adding to them. lista
        // must not be null, or addAll throws.
        this.mlist.clear();
        this.mlist.addAll(lista);
        // No per-row diff is computed, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        this.mlist.clear();
        this.notifyDataSetChanged();
    }
}
