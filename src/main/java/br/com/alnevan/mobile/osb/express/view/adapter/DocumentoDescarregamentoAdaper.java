/*
 * Lists MDF-e unloading documents in a RecyclerView that supports drag-to-reorder and
 * swipe-to-dismiss through the ItemTouchAdapter callbacks. Rows read a list owned by the caller,
 * and moves reorder that list in place. Dismissals are not applied here: the position goes to the
 * OnItemClear listener, and then every row is rebound. The view holder tints a row light gray in
 * onItemSelected and removes the tint in onItemClear.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.listener.ItemTouchAdapter;
import br.com.alnevan.mobile.osb.express.view.listener.ItemTouchViewHolder;
import br.com.alnevan.mobile.osb.express.view.listener.OnItemClear;

import java.util.Collections;
import java.util.List;

public class DocumentoDescarregamentoAdaper extends RecyclerView.Adapter<DocumentoDescarregamentoAdaper.ItemViewHolder> implements ItemTouchAdapter {


    private List<Mdfe.Documento> mList;
    private OnItemClear listener;


    public DocumentoDescarregamentoAdaper(List<Mdfe.Documento> list, OnItemClear listener) {
        // Keeps the caller's list object, not a copy, so swaps made by onItemMove are visible to
        // the caller, and the caller's own changes show after the next notify.
        mList = list;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_documento_mdfe, parent, false);
        DocumentoDescarregamentoAdaper.ItemViewHolder itemViewHolder = new DocumentoDescarregamentoAdaper.ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Mdfe.Documento documento = mList.get(position);
        holder.itemNr.setText(Util.obterNrDoc(documento.getChaveAcesso()));
        holder.itemSerie.setText(Util.obterDocSerie(documento.getChaveAcesso()));
        holder.itemTpDocument.setText(documento.getTipo().toString());



    }


    public void clear() {
        mList.clear();
    }

    public void addItem(List<Mdfe.Documento> cteExterno) {
        // Points the adapter at the new list object rather than copying its contents.
        mList = cteExterno;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // The adapter removes nothing itself; the row count changes only if the listener alters
        // the list this adapter reads.
        listener.onItemClear(position);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Exchanges exactly the two entries, e.g. a move from 1 to 2 swaps elements 1 and 2, so
        // the list order changes in place before the view is told.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView itemSerie;
        TextView itemNr;
        TextView itemTpDocument;

        ItemViewHolder(View itemView) {
            super(itemView);
            itemNr = (TextView) itemView.findViewById(R.id.txtNrDocumentMdfe);
            itemSerie = (TextView) itemView.findViewById(R.id.txtSerieMdfe);
            itemTpDocument = (TextView) itemView.findViewById(R.id.txtTpDocumentMdfe);

        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Color value 0 is fully transparent, so this clears the light-gray tint set in
            // onItemSelected.
            itemView.setBackgroundColor(0);
        }
    }

}
