/*
 * Lists received NF-e invoices in a searchable RecyclerView and opens NovoCteActivity for a tapped
 * invoice, passing its access key and the issuer tax number given to the constructor. Only
 * invoices with status CONVERTIDA or IMPORTADA get an icon and their fields filled at bind time,
 * and only those respond to taps. updateData replaces the full list in place. A Filter produces
 * the shown list that binding, counting and clicks all index.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaNfeRecebida;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class NFeRecebidaAdapter extends RecyclerView.Adapter<NFeRecebidaAdapter.NfeViewHolder> implements Filterable {

    private List<RetListaNfeRecebida.Nfe> mList;
    private List<RetListaNfeRecebida.Nfe> mlistSearch;
    /**
     * Stored only to be forwarded to NovoCteActivity as "cnpjEmitente".
     */
    private String mCnpjEmitente;
    /**
     * An Activity rather than a plain Context because the click handler needs
     * startActivityForResult.
     */
    private Activity context;

    public NFeRecebidaAdapter(List<RetListaNfeRecebida.Nfe> mList, String cnpjEmitente, Activity context) {
        this.mList = mList;
        this.mlistSearch = mList;
        this.mCnpjEmitente = cnpjEmitente;
        this.context = context;

    }

    @Override
    public NfeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_nfe_recebida, parent, false);
        NfeViewHolder nfeViewHolder = new NfeViewHolder(view);
        return nfeViewHolder;
    }

    @Override
    public void onBindViewHolder(NFeRecebidaAdapter.NfeViewHolder holder, int position) {
        RetListaNfeRecebida.Nfe list = mlistSearch.get(position);

        // Rows whose status is null, or any value other than the two cases below, are not filled
        // in here.
        if (list.getStatus() != null) {
            switch (list.getStatus()) {
                case CONVERTIDA:
                    holder.imageStatus.setImageResource(R.mipmap.ic_autorizado);
                    preencherItem(holder, list);
                    break;
                case IMPORTADA:
                    holder.imageStatus.setImageResource(R.mipmap.ic_nfe_importada);
                    preencherItem(holder, list);
                    break;
            }
        }
    }

    private void preencherItem(NfeViewHolder holder, RetListaNfeRecebida.Nfe nfe) {
        // The number is converted to an int, written as decimal text and passed with width 8 to
        // Util.preencheZeroEsquerda.
        holder.nrDocumento.setText(Util.preencheZeroEsquerda(Integer.toString(nfe.getNrDocumento().intValue()), 8));
        holder.dataEmissao.setText(Util.obterData(nfe.getDataEmissao()));
        // Fixed "Emit: " and "Dest: " prefixes label the issuer and recipient names; a null name
        // prints as "null" through string concatenation.
        holder.emitNomeFantasia.setText("Emit: " + nfe.getNomeEmitente());
        holder.desNomeFantasia.setText("Dest: " + nfe.getNomeDestinatario());
    }


    @Override
    public int getItemCount() {
        return mlistSearch.size();
    }

    /**
     * Replaces the contents of the full list in place and shows the full list again.
     */
    public void updateData(List<RetListaNfeRecebida.Nfe> cteExterno) {
        // Refills the constructor's list object, so the caller's list also changes; passing that
        // same object as cteExterno would clear it before the copy.
        mList.clear();
        mList.addAll(cteExterno);
        mlistSearch = mList;
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Two forms of the query are used: the original text for document number, both tax
                // numbers and the access key, and a lowercased copy for status and the two names.
                // Example: "Loja" matches the name "LOJA CENTRAL" through the lowercase copy,
                // while a tax number must contain the digits exactly as typed.
                String charString = charSequence.toString();
                String consulta = charString.toLowerCase();
                List<RetListaNfeRecebida.Nfe> resultado;
                // An empty query returns the full list object itself.
                if (charString.isEmpty()) {
                    resultado = mList;
                } else {
                    List<RetListaNfeRecebida.Nfe> filteredList = new ArrayList<>();
                    for (RetListaNfeRecebida.Nfe list : mList) {
                        if (list.getNrDocumento().toString().toLowerCase().contains(charString)
                                || list.getCnpjCpfEmitente().contains(charSequence)
                                || list.getCnpjCpfDestinatario().contains(charSequence)
                                || list.getStatus().toString().toLowerCase().contains(consulta)
                                || list.getNomeEmitente().toLowerCase().contains(consulta)
                                || list.getNomeDestinatario().toLowerCase().contains(consulta)
                                || list.getChaveAcesso().contains(charString)) {
                            filteredList.add(list);
                        }
                    }

                    resultado = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; the shown list is replaced and every row rebound.
                mlistSearch = (ArrayList<RetListaNfeRecebida.Nfe>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }


    public class NfeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView dataEmissao;
        final TextView nrDocumento;
        final ImageView imageStatus;
        final TextView emitNomeFantasia;
        final TextView desNomeFantasia;

        public NfeViewHolder(View v) {
            super(v);
            ButterKnife.bind(v);
            dataEmissao = v.findViewById(R.id.dtEmissaoNfe);
            nrDocumento = v.findViewById(R.id.nrDocNfe);
            imageStatus = v.findViewById(R.id.imageStatusNfe);
            emitNomeFantasia = v.findViewById(R.id.emitFanNomeNFe);
            desNomeFantasia = v.findViewById(R.id.destFanNomeNfe);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition indexes the shown list, so the tap maps to the filtered invoice.
            RetListaNfeRecebida.Nfe nfe = mlistSearch.get(getAdapterPosition());
            if (nfe.getStatus() == null) {
                return;
            }
            switch (nfe.getStatus()) {
                case CONVERTIDA:
                case IMPORTADA:
                    // Sent as a one-element ArrayList because the extra carries a list of keys and
                    // ArrayList is Serializable.
                    ArrayList<String> chaveAcesso = new ArrayList<>();
                    chaveAcesso.add(mlistSearch.get(getAdapterPosition()).getChaveAcesso());
                    Intent it = new Intent(context, NovoCteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cnpjEmitente", mCnpjEmitente);
                    bundle.putSerializable("chavesAcesso", chaveAcesso);
                    it.putExtras(bundle);
                    // Request code 2 is what the hosting activity receives back in
                    // onActivityResult for this launch.
                    context.startActivityForResult(it, 2);
                    break;
            }
        }
    }
}
