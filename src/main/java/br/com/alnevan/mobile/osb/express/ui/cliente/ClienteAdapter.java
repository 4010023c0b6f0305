/*
 * Shows clients as rows of name and formatted CNPJ/CPF and narrows them by typed text. The Filter
 * builds its matches off the main thread, and publishResults swaps the shown list and redraws.
 * Binding, counting and taps all read the shown list, so a position always means a row on screen.
 */
package br.com.alnevan.mobile.osb.express.ui.cliente;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.data.model.RetListaCliente;
import br.com.alnevan.mobile.osb.express.databinding.ItemClienteBinding;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.listener.RecyclerViewListenerCliente;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists clients and filters them by CNPJ/CPF or name; mList keeps every client, mListSearch the
 * ones shown. A tap passes the shown position and the client's CNPJ/CPF.
 */
public class ClienteAdapter extends RecyclerView.Adapter<ClienteAdapter.ViewHolder> implements Filterable {

    private final List<RetListaCliente.Cliente> mList;
    /**
     * Starts as the very list given to the constructor; filtering replaces this reference and
     * leaves the lists themselves unchanged.
     */
    private List<RetListaCliente.Cliente> mListSearch;
    private final Context context;
    private final RecyclerViewListenerCliente mListener;

    public ClienteAdapter(List<RetListaCliente.Cliente> list, Context context, RecyclerViewListenerCliente listener) {
        mList = list;
        mListSearch = list;
        this.context = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params, and the RecyclerView adds it itself.
        return new ViewHolder(ItemClienteBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RetListaCliente.Cliente cliente = mListSearch.get(position);
        holder.binding.txtItemRazaoSocialCliente.setText(cliente.getRazaoSocial());
        // The CNPJ/CPF is stored unformatted here and formatted only for display.
        holder.binding.txtItemCnpjCpfCliente.setText(Util.formatCPFCNPJ(cliente.getCnpjCpf()));
    }

    @Override
    public int getItemCount() {
        return mListSearch.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Only the name is compared without regard to case; the CNPJ/CPF is tested as
                // stored, so typed punctuation must match the stored form for it to match.
                String texto = charSequence.toString().toLowerCase();
                List<RetListaCliente.Cliente> filtrada = new ArrayList<>();
                for (RetListaCliente.Cliente cliente : mList) {
                    // Example: the text "ali" matches a client whose name holds "Alimentos",
                    // because both sides are lower-cased before contains.
                    if (cliente.getCnpjCpf().contains(texto) || cliente.getRazaoSocial().toLowerCase().contains(texto)) {
                        filtrada.add(cliente);
                    }
                }
                FilterResults results = new FilterResults();
                // Empty text gives back mList itself, so clearing the search restores every client
                // in the order it came.
                results.values = texto.isEmpty() ? mList : filtrada;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // results.values only ever holds a List of clients from performFiltering above.
                mListSearch = (List<RetListaCliente.Cliente>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final ItemClienteBinding binding;

        ViewHolder(ItemClienteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position and the CNPJ/CPF both come from the filtered list, which is what the
            // user tapped.
            itemView.setOnClickListener(v -> mListener.onClick(v, getAdapterPosition(), mListSearch.get(getAdapterPosition()).getCnpjCpf()));
        }
    }
}
