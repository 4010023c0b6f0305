/*
 * Shows CT-e documents in a RecyclerView, one row per document with its number and series taken
 * from the access key and its type name. The list starts empty and is filled only through add, and
 * each add rebinds every row.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DetalhamentoDocumentosAdapter extends RecyclerView.Adapter<DetalhamentoDocumentosAdapter.viewHolder>{


    /**
     * Starts empty rather than null, so getItemCount returns 0 before the first add.
     */
    private List<Cte.Documento> mList = new ArrayList<>();

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detalhamento_documento,parent,false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder , int position) {
        Cte.Documento item = mList.get(position);
        // Number and series are both derived from the access key through Util; no separate number
        // or series field is read.
        holder.itemNr.setText(Util.obterNrDoc(item.getChaveAcesso()));
        holder.itemSerie.setText(Util.obterDocSerie(item.getChaveAcesso()));
        // name() gives the enum constant's declared name, unaffected by any toString override.
        holder.itemTpDocumento.setText(item.getTipo().name());
    }

    public void add(Cte.Documento item){
        mList.add(item);
        // Full refresh instead of notifyItemInserted, so every visible row is rebound on each
        // append.
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{
        public TextView itemSerie;
        public TextView itemNr;
        public TextView itemTpDocumento;

        public viewHolder(View itemView) {
            super(itemView);
            itemNr = (TextView) itemView.findViewById(R.id.detalheNrDoc);
            itemSerie = (TextView)itemView.findViewById(R.id.detalheSerie);
            itemTpDocumento = (TextView) itemView.findViewById(R.id.detalheTpDocumento);
        }
    }

}
