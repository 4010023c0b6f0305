/*
 * Lists the MDF-e unloading municipalities and lets the user reorder them by dragging a handle.
 * Each row shows the municipality and UF, the document count and the total gross weight. All
 * edits, from updateItems, onItemMove, onItemDismiss and clear, act on the list object passed to
 * the constructor, so the caller sees the new order. Drag starts go out through
 * OnStartDragListener, and the moves and removals that follow come back through the
 * ItemTouchAdapter methods.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.ui.base.ItemTouchHelperViewHolder;
import br.com.alnevan.mobile.osb.express.ui.base.OnStartDragListener;
import br.com.alnevan.mobile.osb.express.view.listener.ItemTouchAdapter;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class MunicipioDescarregamentoAdapter extends RecyclerView.Adapter<MunicipioDescarregamentoAdapter.ViewHolder> implements ItemTouchAdapter {

    /**
     * Always three decimals with grouped thousands, using the default locale's symbols. 1234.5
     * becomes "1,234.500" in an English locale, and 0 becomes "0.000".
     */
    private final DecimalFormat df = new DecimalFormat("#,##0.000");
    private List<Mdfe.Descarregamento> mlist;
    private final OnStartDragListener mDragStartListener;

    public MunicipioDescarregamentoAdapter(List<Mdfe.Descarregamento> list, OnStartDragListener onStartDragListener) {
        mlist = list;
        mDragStartListener = onStartDragListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_descarregamento, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mdfe.Descarregamento info = mlist.get(position);
        holder.descricao.setText(String.format("%s / %s", info.getMunicipio(), info.getUf()));
        // Expects getDocumentos() to be non-null. An empty list shows 0.
        holder.qtdeDocs.setText(Integer.toString(info.getDocumentos().size()));
        holder.pesoBruto.setText(df.format(info.getTotalPesoBruto()));
        holder.imagem.setOnTouchListener((view, motionEvent) -> {
            // The handle starts the drag on first contact, and returning false does not consume
            // the event.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) mDragStartListener.onStartDrag(holder);
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    public void updateItems(List<Mdfe.Descarregamento> mlist) {
        // Refills the held list in place, so the caller's reference keeps showing the current
        // items.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        notifyDataSetChanged();
    }

    public void clear() {
        // No notification is sent, so refresh the view afterwards.
        this.mlist.clear();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Counts as a move only when the positions are adjacent: swapping 1 and 3 on [A, B, C, D]
        // gives [A, D, C, B], not the moved [A, C, D, B].
        Collections.swap(mlist, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        mlist.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        TextView descricao;
        TextView qtdeDocs;
        TextView pesoBruto;
        ImageView imagem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            descricao = itemView.findViewById(R.id.txt_item_municipio_descarregamento);
            qtdeDocs = itemView.findViewById(R.id.txt_item_municipio_qtde_docs);
            pesoBruto = itemView.findViewById(R.id.txt_item_municipio_peso_bruto);
            imagem = itemView.findViewById(R.id.img_reordenar_carregamento);
        }

        @Override
        public void onItemSelected() {
            itemView.setSelected(true);
        }

        @Override
        public void onItemClear() {
            itemView.setSelected(false);
        }
    }
}
