/*
 * Lists captured NF-e entries in a RecyclerView, and gives each row a popup menu whose choices go
 * back to the host by position. Each row shows a status icon, the number and series, the formatted
 * emitter CNPJ and a message, all styled by the item's error flag. The host supplies the list and
 * the listener in the constructor. updateItems copies new contents into that held list rather than
 * replacing it.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.CapturaNfe;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class CapturaNfeAdapter extends RecyclerView.Adapter<CapturaNfeAdapter.ViewHolder> {

    /**
     * Backing list. getItemCount and getItem treat null as empty, but onBindViewHolder,
     * updateItems and the row menu read it directly, so it must be non-null once rows exist.
     */
    private List<CapturaNfe> mList;
    private Context mContext;
    private OnItemCapturaNfeListener mListener;
    /**
     * Both callbacks receive the adapter position of the row whose menu was used. The host
     * resolves that position through getItem.
     */
    public interface OnItemCapturaNfeListener {
        void reconsultar(int pos);
        void remover(int pos);
    }

    public CapturaNfeAdapter(List<CapturaNfe> list, Context context, OnItemCapturaNfeListener listener) {
        mList = list;
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_captura_nfe, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        CapturaNfe nfe = mList.get(pos);
        // The same isErro flag picks both the icon here and the message color below, so a row
        // never shows mixed states.
        holder.icone.setImageResource( (nfe.isErro()) ? R.mipmap.ic_rejeitado : R.mipmap.ic_autorizado);
        // For example, number 123 and series 1 are shown as "123 / 1".
        holder.numero.setText(String.format("%s / %s", nfe.getNumero(), nfe.getSerie()));
        holder.cnpj.setText(Util.formatCNPJ(nfe.getCnpjEmitente()));
        holder.mensagem.setText(nfe.getMensagem());
        // Both branches set a color because recycled views keep the color of the row they showed
        // before.
        if(nfe.isErro()) {
            holder.mensagem.setTextColor(Color.parseColor("#ff8c00"));
        } else {
            holder.mensagem.setTextColor(Color.parseColor("#2DB674"));
        }
    }

    @Override
    public int getItemCount() {
        if(mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * clear runs before addAll, so passing the adapter's own list object back in would leave it
     * empty. The host passes the view model's list, which is a different object.
     * notifyDataSetChanged then redraws every row.
     */
    public void updateItems(List<CapturaNfe> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns null only when no list is held. A position out of range throws from List.get.
     */
    public CapturaNfe getItem(int pos) {
        if(mList != null) {
            return mList.get(pos);
        }
        return null;
    }

    /**
     * A non-static inner class, so its click handlers can reach mList and mListener of the
     * enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icone;
        TextView numero;
        TextView cnpj;
        TextView mensagem;
        ImageView menu;
        PopupMenu popupMenu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icone = itemView.findViewById(R.id.img_captura_status);
            numero = itemView.findViewById(R.id.txt_captura_numero);
            cnpj = itemView.findViewById(R.id.txt_captura_cnpj);
            mensagem = itemView.findViewById(R.id.txt_captura_mensagem);
            menu = itemView.findViewById(R.id.btn_menu_captura);

            // The popup is built anew on every click and reads the row's current adapter position.
            // The menu then matches the item bound at that moment, not the one bound when the
            // holder was created.
            menu.setOnClickListener(v -> {
                popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.menu_captura_nfe);
                // The re-query option stays visible only for items in error.
                if(!mList.get(getAdapterPosition()).isErro()) {
                    popupMenu.getMenu().findItem(R.id.menu_reconsulta_nfe).setVisible(false);
                }
                popupMenu.setOnMenuItemClickListener(m -> {
                    switch (m.getItemId()) {
                        case R.id.menu_reconsulta_nfe:
                            mListener.reconsultar(getAdapterPosition());
                            break;
                        case R.id.menu_remove_nfe:
                            mListener.remover(getAdapterPosition());
                            break;
                    }
                    // Returning false reports the click as not consumed. The listener call has
                    // already run by this point.
                    return false;
                });
                popupMenu.show();
            });
        }
    }
}
