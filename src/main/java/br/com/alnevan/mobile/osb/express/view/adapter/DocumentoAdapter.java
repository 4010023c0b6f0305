/*
 * Lists a Cte's documents as rows with number, series and type, each with edit and delete buttons
 * that report the row position to an OnDocumentoListener. The adapter owns its list, which changes
 * through add, addAll, removeDocument and the delete button, and each change redraws the whole
 * list.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.listener.OnDocumentoListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DocumentoAdapter extends RecyclerView.Adapter<DocumentoAdapter.viewHolder> {
    private List<Cte.Documento> mList;
    private OnDocumentoListener listener;

    public DocumentoAdapter(OnDocumentoListener listener) {
        this.listener = listener;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_documento, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewholder, int position) {
        // Number and series both come from the document's access key through Util; the type shows
        // the enum constant's name.
        final Cte.Documento mDocument = mList.get(position);
        viewholder.itemNr.setText(Util.obterNrDoc(mDocument.getChaveAcesso()));
        viewholder.itemSerie.setText(Util.obterDocSerie(mDocument.getChaveAcesso()));
        viewholder.itemTpDocument.setText(mDocument.getTipo().name());
        // The listeners capture the position from this bind; the full refresh after each change
        // rebinds every row and so renews those captured positions.
        viewholder.btnEdit.setOnClickListener(view -> {
            listener.editDocument(position);
        });

        // The listener is told first, with the old position, and then the row is removed by object
        // rather than by index.
        viewholder.btnApagar.setOnClickListener(view -> {
            listener.deleteDocument(position);
            mList.remove(mDocument);
            notifyDataSetChanged();
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(Cte.Documento documento) {
        mList.add(documento);
        notifyDataSetChanged();
    }

    /**
     * The int argument selects List.remove(int), so this removes the element at that index; an
     * index outside the list throws.
     */
    public void removeDocument(int index) {
        mList.remove(index);
        notifyDataSetChanged();
    }

    public void addAll(Collection<Cte.Documento> documento) {
        mList.addAll(documento);
        notifyDataSetChanged();
    }


    public class viewHolder extends RecyclerView.ViewHolder {
        public TextView itemNr;
        public TextView itemSerie;
        public TextView itemTpDocument;
        public ImageButton btnEdit;
        public ImageButton btnApagar;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            itemNr = itemView.findViewById(R.id.txtNrDocument);
            itemSerie = itemView.findViewById(R.id.txtSerie);
            itemTpDocument = itemView.findViewById(R.id.txtTpDocument);
            btnEdit = itemView.findViewById(R.id.btnEditDocumento);
            btnApagar = itemView.findViewById(R.id.btnRemoveDocumento);

        }
    }
}
