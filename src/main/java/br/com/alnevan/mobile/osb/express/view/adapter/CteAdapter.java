/*
 * Shows Cte records in a RecyclerView with text search and long-press multi-selection. mList holds
 * the full data and mlistSearch the rows on screen; getItemCount, getItem, bind and taps all read
 * mlistSearch, while the filter always searches mList. itemSelected stores positions in
 * mlistSearch. Filtering and updateData clear it and tell the SelectItemListener through
 * onChangeSelected. A single tap passes the tapped record to onClick.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaCte;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CteAdapter extends RecyclerView.Adapter<CteAdapter.CteViewHolder> implements Filterable {

    /**
     * The full data set that the filter searches. It is the list passed to the constructor, and
     * updateData rewrites that same list object in place.
     */
    private List<RetListaCte.Cte> mList;
    /**
     * The rows currently shown: either mList itself or a filtered list built by the filter.
     */
    private List<RetListaCte.Cte> mlistSearch;
    /**
     * Adapter positions of long-pressed rows, in the order they were selected.
     */
    private List<Integer> itemSelected = new ArrayList<>();
    private SelectItemListener mListener;

    public CteAdapter(List<RetListaCte.Cte> list, SelectItemListener listener) {
        mList = list;
        // Both fields start as the same list instance. updateData rewrites mList and shows it
        // again.
        mlistSearch = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public CteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_lista_cte, parent, false);

        return new CteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CteViewHolder cteViewHolder, int position) {
        cteViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mlistSearch.size();
    }

    public void updateData(List<RetListaCte.Cte> cte) {
        // If cte is the same list object as mList, clear() empties it before addAll, leaving no
        // rows.
        mList.clear();
        mList.addAll(cte);
        // Drops any filter result by showing the full list again, then clears the selection.
        mlistSearch = mList;
        clearSelection();
    }

    /**
     * The listener is called only when something was selected, so clearing an empty selection
     * sends no onChangeSelected.
     */
    private void clearSelection() {
        if (!itemSelected.isEmpty()) {
            itemSelected.clear();
            mListener.onChangeSelected();
        }
    }

    public RetListaCte.Cte getItem(int index) {
        return mlistSearch.get(index);
    }

    /**
     * Returns the live selection list of positions in the shown list. Filtering and updateData
     * clear it.
     */
    public List<Integer> getItemSelected() {
        return itemSelected;
    }

    public class CteViewHolder extends RecyclerView.ViewHolder {

        final TextView dataEmissao;
        final TextView nrDocumento;
        final ImageView imageStatus;
        final TextView reNomeFantasia;
        final TextView desNomeFantasia;
        final TextView frete;
        final TextView statusCte;

        CteViewHolder(@NonNull View itemView) {
            super(itemView);
            dataEmissao = itemView.findViewById(R.id.dtEmissaoCte);
            nrDocumento = itemView.findViewById(R.id.nrDocCte);
            imageStatus = itemView.findViewById(R.id.imageStatusCte);
            reNomeFantasia = itemView.findViewById(R.id.emitFanNomeCte);
            desNomeFantasia = itemView.findViewById(R.id.destFanNomeCte);
            frete = itemView.findViewById(R.id.ValorFrete);
            statusCte = itemView.findViewById(R.id.statusCte);

            // A tap passes the record at the current adapter position in the shown list, not in
            // mList.
            itemView.setOnClickListener(view -> mListener.onClick(mlistSearch.get(getAdapterPosition())));
            // A long press toggles this position in itemSelected and recolors the row at once;
            // bind also repaints selected rows, so a recycled view gets the right background.
            itemView.setOnLongClickListener(view -> {
                int position = getAdapterPosition();
                if (!itemSelected.contains(position)) {
                    view.setBackgroundResource(R.color.colorItemSelected);
                    itemSelected.add(position);
                    mListener.onChangeSelected();
                } else {
                    view.setBackgroundResource(R.color.colorWhite);
                    // The cast to Integer makes remove delete by value, not by index; for example,
                    // position 5 removes the entry 5 wherever it sits in the list.
                    itemSelected.remove((Integer) position);
                    mListener.onChangeSelected();
                }
                return true;
            });
        }

        public void bind(int position) {
                // Null entries are skipped, leaving whatever the recycled view last showed.
                RetListaCte.Cte cte = mlistSearch.get(position);
                if (cte != null) {
                    // Each status picks an icon and a text color. ERRO and both CONTINGENCIA
                    // statuses share CANCELADO's icon and color, INUTILIZADO shares DENEGADO's,
                    // and any status not listed gets the EM_DIGITACAO icon with REJEITADO's text
                    // color.
                    switch (cte.getStatus()) {

                        case AUTORIZADO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_autorizado);
                            statusCte.setTextColor(Color.parseColor("#004d00"));
                            break;

                        case CANCELADO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                            statusCte.setTextColor(Color.parseColor("#cc0000"));
                            break;

                        case REJEITADO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_rejeitado);
                            statusCte.setTextColor(Color.parseColor("#ff9900"));
                            break;

                        case ERRO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                            statusCte.setTextColor(Color.parseColor("#cc0000"));
                            break;

                        case CONTINGENCIA_ENVIO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                            statusCte.setTextColor(Color.parseColor("#cc0000"));
                            break;

                        case CONTINGENCIA_RETORNO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                            statusCte.setTextColor(Color.parseColor("#cc0000"));
                            break;

                        case DENEGADO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_denegado);
                            statusCte.setTextColor(Color.parseColor("#000000"));
                            break;

                        case INUTILIZADO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_denegado);
                            statusCte.setTextColor(Color.parseColor("#000000"));
                            break;

                        case EM_DIGITACAO:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                            statusCte.setTextColor(Color.parseColor("#000000"));
                            break;

                        default:
                            imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                            statusCte.setTextColor(Color.parseColor("#ff9900"));
                            break;
                    }


                    DecimalFormat df = new DecimalFormat("#,##0.00");
                    // intValue drops any fractional part of the document number before it is
                    // passed to Util.preencheZeroEsquerda with 8.
                    nrDocumento.setText(Util.preencheZeroEsquerda(Integer.toString(cte.getNrDocumento().intValue()), 8));
                    dataEmissao.setText(Util.obterData(cte.getDataEmissao()));
                    reNomeFantasia.setText("Rem: " + cte.getNomeRemetente());
                    desNomeFantasia.setText("Dest: " + cte.getNomeDestinatario());
                    statusCte.setText(cte.getStatus().toString());
                    frete.setText(df.format(cte.getValor()));

                    // Selection is checked by position in the shown list, which matches what the
                    // long-press handler stored.
                    if (itemSelected.contains(position)) {
                        itemView.setBackgroundColor(Color.parseColor("#f2f2e6"));
                    } else {
                        itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                }
        }


    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().toLowerCase();
                List<RetListaCte.Cte> result;
                // An empty query returns mList itself, so the shown list becomes the full data set
                // again.
                if (charString.isEmpty()) {

                    result = mList;
                } else {

                    List<RetListaCte.Cte> filteredList = new ArrayList<>();

                    // For example, the query "Ana" becomes "ana" and keeps a record whose sender
                    // is "Ana Lima". The query "12.3" matches a tax number only if it contains
                    // "12.3" exactly as typed.
                    for (RetListaCte.Cte cte : mList) {

                        // Field values and the query are lowercased. Tax numbers are compared as
                        // typed, and every field must be non-null.
                        if (cte.getNrDocumento().toString().toLowerCase().contains(charString) ||
                                cte.getCnpjCpfRemetente().contains(charSequence) ||
                                cte.getCnpjCpfDestinatario().contains(charSequence) ||
                                cte.getStatus().toString().toLowerCase().contains(charString) ||
                                cte.getNomeRemetente().toLowerCase().contains(charString) ||
                                cte.getNomeDestinatario().toLowerCase().contains(charString) ||
                                cte.getValor().toString().toLowerCase().contains(charString)) {
                            filteredList.add(cte);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Stored positions refer to the old row order, so the selection is dropped along
                // with the old rows; notifyDataSetChanged then redraws every row.
                mlistSearch = (ArrayList<RetListaCte.Cte>) filterResults.values;
                clearSelection();
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the screen that owns the list: onClick gets a tapped record, and
     * onChangeSelected fires whenever itemSelected changes, so the caller can read getItemSelected
     * again.
     */
    public interface SelectItemListener {
        void onClick(RetListaCte.Cte cte);

        void onChangeSelected();
    }

}
