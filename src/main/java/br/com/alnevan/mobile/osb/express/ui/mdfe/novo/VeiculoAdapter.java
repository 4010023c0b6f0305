/*
 * Lists vehicles as "placa / UF" with their type and a delete icon. The adapter's list is filled
 * by updateItems, which copies items in. A delete removes the vehicle from that list, redraws, and
 * passes the removed object rather than an index to the listener, so the caller can act on the
 * vehicle itself.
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

import java.util.List;

public class VeiculoAdapter extends RecyclerView.Adapter<VeiculoAdapter.ViewHolder> {

    private List<Mdfe.Veiculo> mlist;
    private ItemClickVeiculoAdapter listener;

    public VeiculoAdapter(List<Mdfe.Veiculo> mlist, ItemClickVeiculoAdapter listener) {
        this.mlist = mlist;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VeiculoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lista_veiculo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VeiculoAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    /**
     * Refills the existing list rather than replacing it. Passing that same list would empty it at
     * clear before addAll runs.
     */
    public void updateItems(List<Mdfe.Veiculo> mlist){
        this.mlist.clear();
        this.mlist.addAll(mlist);

        notifyDataSetChanged();
    }

    public void clear(){
        // No notify happens here, so the visible rows stay until the next notifyDataSetChanged.
        this.mlist.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView placa;
        TextView tipoVeiculo;
        ImageView apagar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            placa = itemView.findViewById(R.id.txt_item_placa_veiculo);
            tipoVeiculo = itemView.findViewById(R.id.txt_item_tipo_veiculo);
            apagar = itemView.findViewById(R.id.img_apagar_veiculo);
        }

        public void bind(int position) {
            Mdfe.Veiculo veiculo = mlist.get(position);
            this.placa.setText(String.format("%s / %s", veiculo.getPlaca(), veiculo.getUf()));
            // getTipoVeiculo is dereferenced directly, so each listed vehicle needs a type.
            this.tipoVeiculo.setText(veiculo.getTipoVeiculo().toString());

            apagar.setOnClickListener(v -> {
                // The position is read at click time, so it stays correct after earlier rows were
                // removed. NO_POSITION (-1), or an index past the end, makes the click do nothing.
                int atual = getAdapterPosition();
                if (atual == RecyclerView.NO_POSITION || atual >= mlist.size()) return;
                Mdfe.Veiculo removido = mlist.remove(atual);
                notifyDataSetChanged();
                // The listener runs after the vehicle has already left the adapter's list.
                listener.onRemove(removido);
            });
        }
    }

    /**
     * Only deletions are reported. Row taps have no callback.
     */
    public interface ItemClickVeiculoAdapter{
        void onRemove(Mdfe.Veiculo veiculo);
    }
}
