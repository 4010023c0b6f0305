/*
 * Shows received NF-e records in a RecyclerView, with a text filter and a per-row popup menu whose
 * choices go to a listener as adapter positions. Two fields hold the data: mList is the full set
 * the filter searches, and mlistSearch is the list on screen. Binding, item count and getItem all
 * read mlistSearch, so every position here indexes the filtered list. A non-empty filter swaps in
 * a new list; an empty filter or updateItems points mlistSearch back at mList.
 */
package br.com.alnevan.mobile.osb.express.ui.nfe;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.ArrayList;
import java.util.List;

public class NfeRecebidaAdapter extends RecyclerView.Adapter<NfeRecebidaAdapter.NfeViewHolder>
        implements Filterable {

    /**
     * Full unfiltered list; performFiltering always scans this one, never mlistSearch.
     */
    private List<RetListaNfeRecebida.Nfe> mList;
    /**
     * Displayed list; it starts as the same object as mList and is replaced by each published
     * filter result.
     */
    private List<RetListaNfeRecebida.Nfe> mlistSearch;
    OnItemNfeRecebida listener;


    /**
     * Both fields get the same list object, so until a non-empty filter runs, a change made
     * through one shows in the other.
     */
    public NfeRecebidaAdapter(List<RetListaNfeRecebida.Nfe> list, OnItemNfeRecebida listener) {
        this.mList = list;
        this.mlistSearch = list;
        this.listener = listener;
    }

    /**
     * Both callbacks get the row's adapter position, which indexes mlistSearch, so callers should
     * map it with getItem rather than reading mList.
     */
    public interface OnItemNfeRecebida {
        void converterCte(int position);
        void converterMdfe(int position);
    }

    /**
     * Holds one row's views; a click anywhere on the row opens the menu, anchored on the menu
     * icon.
     */
    public class NfeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView dataEmissao;
        TextView nrDocumento;
        TextView emitNomeFantasia;
        TextView desNomeFantasia;
        ImageView imageStatus;
        ImageView menu;
        PopupMenu popupMenu;

        public NfeViewHolder(View itemView) {
            super(itemView);

            dataEmissao = itemView.findViewById(R.id.dtEmissaoNfe);
            nrDocumento = itemView.findViewById(R.id.nrDocNfe);
            imageStatus = itemView.findViewById(R.id.imageStatusNfe);
            emitNomeFantasia = itemView.findViewById(R.id.emitFanNomeNFe);
            desNomeFantasia = itemView.findViewById(R.id.destFanNomeNfe);
            menu = itemView.findViewById(R.id.btn_menu_nfe_recebida);

            // The whole row is the click target, not only the menu icon.
            itemView.setOnClickListener(this);
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {

            // A new PopupMenu is built on every click and replaces any earlier one held in
            // popupMenu.
            popupMenu = new PopupMenu(v.getContext(), menu);
            popupMenu.inflate(R.menu.menu_nfe_recebida);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_nfe_gerar_cte:
                        // The position is read when the menu item is chosen, not when the popup
                        // opened, so it follows the row if the list shifted meanwhile.
                        listener.converterCte(getAdapterPosition());
                        break;
                    case R.id.menu_nfe_gerar_mdfe:
                        listener.converterMdfe(getAdapterPosition());
                        break;
                }
                // Every item returns false, so the click is reported as not consumed.
                return false;
            });
            popupMenu.show();
        }
    }



    @NonNull
    @Override
    public NfeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lista_nfe_recebida,
                        parent, false);
        return new NfeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NfeViewHolder holder,
                                 int position) {

        RetListaNfeRecebida.Nfe nfe = mlistSearch.get(position);

        // Rows with a null status or any other status show no status image.
        holder.imageStatus.setImageDrawable(null);
        if (nfe.getStatus() != null) {
            switch (nfe.getStatus()) {
                case CONVERTIDA:
                    holder.imageStatus.setImageResource(R.mipmap.ic_autorizado);
                    break;
                case IMPORTADA:
                    holder.imageStatus.setImageResource(R.mipmap.ic_nfe_importada);
                    break;
            }
        }

        // The document number is reduced to its int value and turned into decimal text, which goes
        // to Util.preencheZeroEsquerda with width 8; a null number fails here.
        holder.nrDocumento.setText(Util.preencheZeroEsquerda(Integer.toString(nfe.getNrDocumento().intValue()), 8));
        holder.dataEmissao.setText(Util.obterData(nfe.getDataEmissao()));
        holder.emitNomeFantasia.setText(nfe.getNomeEmitente());
        holder.desNomeFantasia.setText(nfe.getNomeDestinatario());
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give a count of 0.
        if (mlistSearch != null && mlistSearch.size() > 0) {
            return mlistSearch.size();
        }
        return 0;
    }

    public RetListaNfeRecebida.Nfe getItem(int position) {
        if (mlistSearch != null && mlistSearch.size() > 0) {
            // The index must be in range for the displayed list; only a null or empty list yields
            // null.
            return mlistSearch.get(position);
        }
        return null;
    }


    /**
     * Rewrites the full list and shows it: after a non-empty filter mlistSearch is another list,
     * and writing only that one left mList stale once the search was cleared.
     */
    public void updateItems(List<RetListaNfeRecebida.Nfe> nfes) {
        // Re-pointing the displayed list at mList first makes clear and addAll refill the full
        // list, so both fields share one object again.
        this.mlistSearch = this.mList;
        this.mlistSearch.clear();
        this.mlistSearch.addAll(nfes);
        // Any active filter text is not reapplied, so every row shows until the next filter pass.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Os campos de texto são comparados em minúsculas
                String key = charSequence.toString().toLowerCase();
                List<RetListaNfeRecebida.Nfe> list = new ArrayList<>();
                if (key.isEmpty()) {
                    // An empty query publishes mList itself rather than a copy.
                    list = mList;
                } else {
                    // Matches are kept in mList order, and a row matching several fields is added
                    // once because the conditions short-circuit; for example key "123" keeps a row
                    // whose number is 41235.
                    for (RetListaNfeRecebida.Nfe nfe : mList) {

                        // Every field read here except the status must be non-null, or the pass throws. The CNPJ/CPF
                        // fields are matched against the query as typed, and the others against
                        // the lowercased key.
                        if (nfe.getNrDocumento().toString().toLowerCase().contains(key)
                                || nfe.getCnpjCpfEmitente().contains(charSequence)
                                || nfe.getCnpjCpfDestinatario().contains(charSequence)
                                || (nfe.getStatus() != null && nfe.getStatus().toString().toLowerCase().contains(key))
                                || nfe.getNomeEmitente().toLowerCase().contains(key)
                                || nfe.getNomeDestinatario().toLowerCase().contains(key)
                                || nfe.getChaveAcesso().contains(key)) {
                            list.add(nfe);
                        }
                    }
                }
                FilterResults filterResults=new FilterResults();
                filterResults.values=list;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list changes; mList is left as it was, so clearing the query
                // later brings back every row.
                mlistSearch = (ArrayList<RetListaNfeRecebida.Nfe>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
