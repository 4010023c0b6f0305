/*
 * Backs the documents list in the CT-e detail screen: updateItems replaces the held list and
 * redraws, and each row shows a document's number, series and type. Number and series both come
 * from the document's access key through Util, not from separate fields.
 */
package br.com.alnevan.mobile.osb.express.ui.cte.detalhe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DetalheDocumentoRemetenteAdapter extends RecyclerView.Adapter<DetalheDocumentoRemetenteAdapter.viewHolder> {

    /**
     * Owned by the adapter; updateItems copies the caller's items into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<Cte.Documento> mList;

    public DetalheDocumentoRemetenteAdapter() {
        this.mList = new ArrayList<>();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detalhamento_documento, parent, false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        Cte.Documento item = mList.get(position);

        holder.itemNr.setText(Util.obterNrDoc(item.getChaveAcesso()));
        holder.itemSerie.setText(Util.obterDocSerie(item.getChaveAcesso()));
        holder.itemTpDocumento.setText(item.getTipo().name());
    }

    /**
     * Clears before adding, so repeated loads do not pile up. items must not be null, since
     * ArrayList.addAll throws on null, and notifyDataSetChanged rebinds every row.
     */
    public void updateItems(List<Cte.Documento> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        public TextView itemNr;
        public TextView itemSerie;
        public TextView itemTpDocumento;

        public viewHolder(View itemView) {
            super(itemView);
            itemNr = itemView.findViewById(R.id.detalheNrDoc);
            itemSerie = itemView.findViewById(R.id.detalheSerie);
            itemTpDocumento = itemView.findViewById(R.id.detalheTpDocumento);
        }
    }
}
