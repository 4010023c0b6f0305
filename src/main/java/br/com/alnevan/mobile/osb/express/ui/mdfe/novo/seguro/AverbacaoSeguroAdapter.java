/*
 * RecyclerView adapter that lists averbação numbers, one row per number with a delete icon. It
 * keeps its own list, which updateItems replaces wholesale. When a row's icon is tapped, it
 * removes that index locally, redraws every row, then reports the index through
 * ItemClickAverbacaoAdapter so the owner can drop the same entry from its data.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo.seguro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;

import java.util.List;

public class AverbacaoSeguroAdapter extends RecyclerView.Adapter<AverbacaoSeguroAdapter.ViewHolder> {

    private List<String> mlist;
    private ItemClickAverbacaoAdapter listener;

    public AverbacaoSeguroAdapter(List<String> mlist, ItemClickAverbacaoAdapter listener) {
        this.mlist = mlist;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_averbacao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.numero.setText(mlist.get(position));

        holder.apagar.setOnClickListener(v -> {
            // position is captured at bind time; notifyDataSetChanged rebinds every row, so each
            // listener gets its new index.
            mlist.remove(position);
            notifyDataSetChanged();
            listener.onRemove(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (mlist != null && mlist.size() > 0) ? mlist.size() : 0;
    }

    /**
     * Copies the contents into the adapter's existing list and does not keep the argument, so
     * later changes to it do not show until updateItems is called again.
     */
    public void updateItems(List<String> list) {
        mlist.clear();
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mlist.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView numero;
        ImageView apagar;

        public ViewHolder(View itemView) {
            super(itemView);
            numero = itemView.findViewById(R.id.txt_item_nr_averbacao);
            apagar = itemView.findViewById(R.id.img_apagar_averbacao);
        }
    }


    /**
     * onRemove receives the index that was just removed from the adapter's list.
     */
    public interface ItemClickAverbacaoAdapter {
        void onRemove(int pos);
    }
}
