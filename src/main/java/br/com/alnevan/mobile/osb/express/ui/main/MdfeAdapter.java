/*
 * Displays Mdfe records as RecyclerView rows and lets a search text narrow them. Two lists are
 * kept: mList is the full set the filter searches, and mlistSearch is what the rows, getItem,
 * getItemCount and clicks read. The filter builds a fresh list in publishResults and swaps it into
 * mlistSearch, so after any search the two are separate objects until updateItems joins them
 * again. Each bound row maps the status to an icon and label, then fills in the date, number,
 * plate, UF pair and gross weight.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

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
import br.com.alnevan.mobile.osb.express.data.model.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.ui.base.ItemClickAdapter;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MdfeAdapter extends RecyclerView.Adapter<MdfeAdapter.MdfeViewHolder> implements Filterable{
    /**
     * Three fixed decimals with digit grouping, and the grouping and decimal symbols come from the
     * default locale, so 12345.6 prints as 12,345.600 in an English locale.
     */
    private final DecimalFormat df;
    /**
     * Full list that the filter searches; at construction it is the very same object as
     * mlistSearch.
     */
    private List<RetListaMdfe.Mdfe> mList;
    /**
     * Rows on screen; each filter result replaces it, and updateItems clears and refills it in
     * place.
     */
    private List<RetListaMdfe.Mdfe> mlistSearch;
    /**
     * May be null, in which case row clicks are ignored.
     */
    private ItemClickAdapter<RetListaMdfe.Mdfe> listener;

    public MdfeAdapter(List<RetListaMdfe.Mdfe> mList, ItemClickAdapter<RetListaMdfe.Mdfe> listener) {
        this.df = new DecimalFormat("#,##0.000");
        this.mList = mList;
        this.mlistSearch = mList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MdfeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_lista_mdfe, parent, false);

        return new MdfeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MdfeViewHolder holder, int position) {
        RetListaMdfe.Mdfe mdfe = mlistSearch.get(position);
        // EM_PROCESSAMENTO, CONTINGENCIA_ENVIO, CONTINGENCIA_RETORNO, EM_DIGITACAO and any status
        // not listed share one icon, while ENCERRADO and INUTILIZADO share another.
        switch (mdfe.getStatus()){
            case AUTORIZADO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_autorizado);
                holder.status.setText(R.string.AdapterAutorizado);
                break;
            case CANCELADO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                holder.status.setText(R.string.AdapterCancelado);
                break;
            case REJEITADO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_rejeitado);
                holder.status.setText(R.string.AdapterRejeitado);
                break;
            case EM_PROCESSAMENTO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                holder.status.setText("Em processamento");
                break;
            case CONTINGENCIA_ENVIO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                holder.status.setText(R.string.AdapterContingenciaEnvio);
                break;
            case CONTINGENCIA_RETORNO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                holder.status.setText(R.string.AdapterContingenciaRetorno);
                break;
            case ENCERRADO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_denegado);
                holder.status.setText(R.string.AdapterEncerrado);
                break;
            case INUTILIZADO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_denegado);
                holder.status.setText(R.string.AdapterInutlizado);
                break;

            case EM_DIGITACAO:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                holder.status.setText("Em digitação");
                break;
            default:
                holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                holder.status.setText("Em processamento");
                break;
        }

        holder.dtEmissao.setText(Util.obterData(mdfe.getDataEmissao()));
        // intValue drops any fractional part before the number becomes text, and that text goes to
        // Util.preencheZeroEsquerda with a width of 8.
        holder.nrDocumento.setText(Util.preencheZeroEsquerda(Integer.toString(mdfe.getNumero().intValue()),8));
        holder.placa.setText(mdfe.getPlaca());
        // Start and end UF are joined with a slash, so SP and MG give "SP / MG".
        holder.ufInicioTermino.setText(String.format("%s / %s", mdfe.getUfInicio(), mdfe.getUfFim()));
        holder.pesoBruto.setText(df.format(mdfe.getPesoBruto()));
    }

    @Override
    public int getItemCount() {
        return mlistSearch.size();
    }

    public RetListaMdfe.Mdfe getItem(int position) {
        return mlistSearch.get(position);
    }

    public void updateItems(List<RetListaMdfe.Mdfe> list) {
        // After a search mlistSearch is the filter's copy: the full list follows it, or later
        // searches would run on the rows of the previous load.
        mList = mlistSearch;
        // Because mList now points at the same object, clearing and refilling here changes both
        // lists at once.
        mlistSearch.clear();
        mlistSearch.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only publishResults calls this; it swaps the reference without notifying, so the caller must
     * notify the adapter itself.
     */
    private void setItems(List<RetListaMdfe.Mdfe> mlistSearch) {
        this.mlistSearch = mlistSearch;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores the full list. Number, placa, status and UF are
                // compared in lowercase.
                String filterPattern = constraint.toString().toLowerCase();
                List<RetListaMdfe.Mdfe> result;
                if (filterPattern.isEmpty()) {
                    result = mList;
                } else {
                    List<RetListaMdfe.Mdfe> filteredList = new ArrayList<>();

                    // Matching is by substring, so the text 12 keeps numbers 123 and 4512. Status
                    // is matched against the enum constant's name, not the label shown in the row,
                    // so "cancel" finds CANCELADO.
                    for (RetListaMdfe.Mdfe mdfe : mList) {
                        // Any single field match keeps the item.
                        if (mdfe.getNumero().toString().toLowerCase().contains(filterPattern) ||
                                mdfe.getPlaca().toLowerCase().contains(filterPattern) ||
                                mdfe.getStatus().toString().toLowerCase().contains(filterPattern) ||
                                mdfe.getUfInicio().toLowerCase().contains(filterPattern) ||
                                mdfe.getUfFim().toLowerCase().contains(filterPattern)) {

                            filteredList.add(mdfe);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filteredResults = new FilterResults();
                filteredResults.values = result;
                return filteredResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<RetListaMdfe.Mdfe> list = new ArrayList<>();

                // Only elements that are Mdfe are copied into a new list, so after a search
                // mlistSearch shares no object with mList. A result that is not a List leaves an
                // empty list and no rows.
                if (results.values instanceof List) {
                    for (int i = 0; i < ((List<?>)results.values).size(); i++) {
                        Object item = ((List<?>)results.values).get(i);

                        if (item instanceof RetListaMdfe.Mdfe) {
                            list.add((RetListaMdfe.Mdfe) item);
                        }
                    }
                }

                setItems(list);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Non-static so that a click can read the adapter's current mlistSearch and listener.
     */
    public class MdfeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageStatus;
        final TextView dtEmissao;
        final TextView nrDocumento;
        final TextView placa;
        final TextView ufInicioTermino;
        final TextView status;
        final TextView pesoBruto;

        MdfeViewHolder(@NonNull View itemView) {
            super(itemView);

            imageStatus = itemView.findViewById(R.id.imageStatusMdfe);
            dtEmissao = itemView.findViewById(R.id.dtEmissaoMdfe);
            nrDocumento = itemView.findViewById(R.id.nrDocMdfe);
            placa = itemView.findViewById(R.id.placaMdfe);
            ufInicioTermino = itemView.findViewById(R.id.txt_uf_item_mdfe);
            status = itemView.findViewById(R.id.statusMdfe);
            pesoBruto = itemView.findViewById(R.id.pesoBruto);
            // The whole row is the click target, and onClick reports the item at the holder's
            // current adapter position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null){
                listener.onClick(mlistSearch.get(getAdapterPosition()));
            }
        }
    }
}
