/*
 * Lists the MDF-e loading municipalities as municipality / UF rows and lets the user reorder them
 * by dragging a handle. It works on the caller's list in place: updateItems, onItemMove,
 * onItemDismiss and clear all change the list object handed to the constructor, so the caller sees
 * every change. Drags start from the handle's touch listener through OnStartDragListener, and the
 * ItemTouchAdapter methods apply the moves and removals that follow.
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

import java.util.Collections;
import java.util.List;

public class MunicipioCarregamentoAdapter extends RecyclerView.Adapter<MunicipioCarregamentoAdapter.ViewHolder> implements ItemTouchAdapter {

    /**
     * Not copied but shared with the owner, so the owner can read the new order from it.
     */
    private List<Mdfe.Carregamento> mlist;
    private final OnStartDragListener mDragStartListener;

    public MunicipioCarregamentoAdapter(List<Mdfe.Carregamento> list, OnStartDragListener onStartDragListener) {
        mlist = list;
        mDragStartListener = onStartDragListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_carregamento, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mdfe.Carregamento info = mlist.get(position);
        holder.descricao.setText(String.format("%s / %s", info.getMunicipio(), info.getUf()));
        // Pressing the handle starts the drag at once, without a long press. Returning false
        // leaves the event unconsumed.
        holder.imagem.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) mDragStartListener.onStartDrag(holder);
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mlist != null && mlist.size() > 0 ? mlist.size() : 0;
    }

    public void updateItems(List<Mdfe.Carregamento> mlist) {
        // Clears and refills the existing list instead of replacing it, so the caller's reference
        // stays valid.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        notifyDataSetChanged();
    }

    public void clear() {
        // Does not notify the view, so the caller must refresh it before the next layout.
        this.mlist.clear();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // A swap is the same as a move only for neighbouring positions: on [A, B, C], swapping 0
        // and 2 gives [C, B, A], while a move would give [B, C, A].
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
        ImageView imagem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            descricao = itemView.findViewById(R.id.txt_item_municipio_carregamento);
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
