/*
 * RecyclerView adapter for the manifest's vehicles, one row per vehicle with its plate and state
 * in a single text. It uses the same by-reference list handling as the other detail adapters:
 * updateItems clears and refills the given list and redraws all rows.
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

public class DetalheVeiculoAdapter extends RecyclerView.Adapter<DetalheVeiculoAdapter.ViewHolder> {
    /**
     * The caller's list, changed in place by updateItems and clear.
     */
    private List<Mdfe.Veiculo> mlist;

    public DetalheVeiculoAdapter(List<Mdfe.Veiculo> mlist) {
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalhe_veiculo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder reads its item from mlist by position, so the list must still hold that index
        // when a row is bound.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mlist == null || mlist.size() <= 0) return 0;
        return mlist.size();
    }

    public void updateItems(List<Mdfe.Veiculo> items) {
        mlist.clear();
        mlist.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        // Does not notify; the shown rows change only after a later notify call.
        mlist.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Vehicles take one text view, because plate and state are joined into one string.
         */
        TextView placa;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            placa = itemView.findViewById(R.id.txt_detalhe_placa_veiculo);
        }

        public void bind(int position) {
            Mdfe.Veiculo data = mlist.get(position);
            // A plate ABC1234 with state SP shows as "ABC1234 / SP"; a null part is shown as the
            // text "null".
            placa.setText(String.format("%s / %s", data.getPlaca(), data.getUf()));

        }
    }
}
