/*
 * Binds a list of Motorista to rows showing the formatted CPF and the name, and forwards a tapped
 * row's driver to the ItemClickAdapter callback. The list given to the constructor is kept and
 * mutated in place by updateItems and clear.
 */
package br.com.alnevan.mobile.osb.express.ui.motorista;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.ui.base.ItemClickAdapter;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class BuscaMotoristaAdapter extends RecyclerView.Adapter<BuscaMotoristaAdapter.ViewHolder> {

    private List<Motorista> mlist;
    private ItemClickAdapter<Motorista> listener;
    public BuscaMotoristaAdapter(List<Motorista> mlist, ItemClickAdapter<Motorista> listener) {
        this.mlist = mlist;
        this.listener = listener;
    }

    /**
     * Inner (non-static) so the click handler can read the adapter's mlist and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nome, cpf;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cpf = itemView.findViewById(R.id.txt_item_busca_cpf_motorista);
            nome = itemView.findViewById(R.id.txt_item_busca_nome_motorista);
        }

        @Override
        public void onClick(View v){
            // Finds the driver by the holder's current adapter position, so the click reports the
            // item bound at tap time.
            if(listener != null) listener.onClick(mlist.get(getAdapterPosition()));
        }
    }

    @Override
    public BuscaMotoristaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_busca_motorista, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BuscaMotoristaAdapter.ViewHolder holder, int position){
        Motorista m = mlist.get(position);
        holder.cpf.setText(Util.formatCPFCNPJ(m.getCpf()));
        holder.nome.setText(m.getNome());
    }

    @Override
    public int getItemCount(){
        // A null list counts as zero rows.
        if(mlist != null && mlist.size() > 0) return mlist.size();
        else return 0;
    }

    /**
     * Clears and refills the constructor's list, so that list must support clear and addAll;
     * notifyDataSetChanged then rebinds every row.
     */
    public void updateItems(List<Motorista> list){
        mlist.clear();
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        // Empties the list without notifying the RecyclerView.
        mlist.clear();
    }

    public interface Callback{
        void onClick();
    }
}
