/*
 * Shows a searchable list of issuing companies, each row with company name and federal tax number,
 * and reports row taps to a listener. The full list and the shown list start as the same object.
 * The Filter from getFilter replaces only the shown list, which binding and item count read.
 * Clicks pass the tapped view and adapter position to RecyclerViewListenerEmitente, so the
 * position refers to the shown, possibly filtered, list.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.view.listener.RecyclerViewListenerEmitente;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class EmitenteAdapter extends RecyclerView.Adapter<EmitenteAdapter.ViewHolder> implements Filterable {

    /**
     * Full, unfiltered source that every filter pass scans.
     */
    private List<RetListCompany.Company> mList;
    /**
     * Currently shown subset; binding, counting and click positions all use this list.
     */
    private List<RetListCompany.Company> mlistSearch;
    private RecyclerViewListenerEmitente mListener;
    private Context context;


    public EmitenteAdapter(List<RetListCompany.Company> mList, Context context, RecyclerViewListenerEmitente listener) {
        this.mListener = listener;
        this.mlistSearch = mList;
        this.mList = mList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emitente, parent, false);
        ViewHolder holder = new ViewHolder(view, mListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RetListCompany.Company list = mlistSearch.get(position);
        holder.razaoSocial.setText(list.getCompanyName());
        holder.cnpjCpf.setText(list.getFederalTaxNumber());
    }

    @Override
    public int getItemCount() {
        return mlistSearch.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lowercasing both the query and each field makes the match case-insensitive: the
                // query "Trans" becomes "trans" and matches a company name "TRANSPORTES X", and a
                // tax number matches on any contained run of characters.
                String charString = charSequence.toString().toLowerCase();
                List<RetListCompany.Company> shown;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object itself, not a copy.
                    shown = mList;
                } else {
                    List<RetListCompany.Company> filteredList = new ArrayList<>();
                    for (RetListCompany.Company list : mList) {
                        if (list.getFederalTaxNumber().toLowerCase().contains(charString) || list.getCompanyName().toLowerCase().contains(charString)) {
                            filteredList.add(list);
                        }
                    }
                    shown = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Android runs publishResults on the UI thread, so the shown list is swapped and
                // the view notified there.
                mlistSearch = (ArrayList<RetListCompany.Company>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    // Classe Interna
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView razaoSocial;
        final TextView cnpjCpf;

        public ViewHolder(View itemView, RecyclerViewListenerEmitente listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            razaoSocial = itemView.findViewById(R.id.razaoEmitente);
            cnpjCpf = itemView.findViewById(R.id.cnpjCpfEmitente);
            // Writes the adapter's own listener field; onCreateViewHolder passes that same field
            // in, so the value stays the same.
            mListener = listener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition indexes the shown list, so after filtering the listener receives
            // the position within the filtered results.
            mListener.onClick(view, getAdapterPosition());
        }
    }
}
