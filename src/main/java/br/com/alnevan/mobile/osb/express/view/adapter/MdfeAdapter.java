/*
 * Displays MDF-e manifests in a searchable RecyclerView. Each row gets an icon, label and text
 * color chosen from its status, plus date, zero-padded number, driver, plate, start and end states
 * and gross weight. The adapter keeps two lists: the full list, replaced in place by updateData,
 * and the shown list that binding and counting read. The Filter scans the full list, and
 * publishResults copies the matches into a fresh list before showing it. A row tap only shows a
 * toast.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.util.Util;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MdfeAdapter extends RecyclerView.Adapter<MdfeAdapter.MdfeViewHolder> implements Filterable {

    /**
     * Full list; the constructor keeps the caller's object, so updateData's clear and addAll also
     * change the caller's list.
     */
    private List<RetListaMdfe.Mdfe> mList;
    /**
     * Shown list; starts as the same object as mList and becomes a separate copy after any filter
     * pass.
     */
    private List<RetListaMdfe.Mdfe> mlistSearch;
    private Context context;


    public MdfeAdapter(List<RetListaMdfe.Mdfe> mList, Context context) {
        this.mList = mList;
        this.mlistSearch = mList;
        this.context = context;
    }

    @Override
    public MdfeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_mdfe, parent, false);
        MdfeViewHolder mdfeViewHolder = new MdfeViewHolder(view);
        return mdfeViewHolder;
    }

    @Override
    public void onBindViewHolder(MdfeViewHolder holder, int position) {
        RetListaMdfe.Mdfe list = mlistSearch.get(position);

        // A row whose status is null is not filled in by this method at all.
        if (list.getStatus() != null) {
            // Each case sets icon, label and label color, then fills the shared fields through
            // preencherItem. ERRO and both CONTINGENCIA cases reuse the CANCELADO icon and color
            // with their own labels, and ENCERRADO and INUTILIZADO share one icon.
            switch (list.getStatus()) {
                case AUTORIZADO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_autorizado);
                    holder.status.setText(R.string.AdapterAutorizado);
                    holder.status.setTextColor(Color.parseColor("#004d00"));
                    preencherItem(holder, list);
                    break;
                case CANCELADO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                    holder.status.setText(R.string.AdapterCancelado);
                    holder.status.setTextColor(Color.parseColor("#cc0000"));
                    preencherItem(holder, list);
                    break;
                case REJEITADO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_rejeitado);
                    holder.status.setText(R.string.AdapterRejeitado);
                    holder.status.setTextColor(Color.parseColor("#ff9900"));
                    preencherItem(holder, list);
                    break;
                case ERRO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                    holder.status.setText(R.string.AdapterErro);
                    holder.status.setTextColor(Color.parseColor("#cc0000"));
                    preencherItem(holder, list);
                    break;
                case CONTINGENCIA_ENVIO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                    holder.status.setText(R.string.AdapterContingenciaEnvio);
                    holder.status.setTextColor(Color.parseColor("#cc0000"));
                    preencherItem(holder, list);
                    break;
                case CONTINGENCIA_RETORNO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_cancelado);
                    holder.status.setText(R.string.AdapterContingenciaRetorno);
                    holder.status.setTextColor(Color.parseColor("#cc0000"));
                    preencherItem(holder, list);
                    break;
                case ENCERRADO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_denegado);
                    holder.status.setText(R.string.AdapterEncerrado);
                    holder.status.setTextColor(Color.parseColor("#000000"));
                    preencherItem(holder, list);
                    break;
                case INUTILIZADO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_denegado);
                    holder.status.setText(R.string.AdapterInutlizado);
                    holder.status.setTextColor(Color.parseColor("#000000"));
                    preencherItem(holder, list);
                    break;
                case EM_DIGITACAO:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                    holder.status.setText(R.string.AdapterEmDigitacao);
                    holder.status.setTextColor(Color.parseColor("#000000"));
                    preencherItem(holder, list);
                    break;
                // Any other status gets the EM_DIGITACAO icon and label, but with the color
                // REJEITADO uses instead of black.
                default:
                    holder.imageStatus.setImageResource(R.mipmap.ic_delivery_em_digitacao);
                    holder.status.setText(R.string.AdapterEmDigitacao);
                    holder.status.setTextColor(Color.parseColor("#ff9900"));
                    preencherItem(holder, list);
            }
        }
    }

    private void preencherItem(MdfeViewHolder holder, RetListaMdfe.Mdfe mdfe) {
        holder.dtEmissao.setText(Util.obterData(mdfe.getDataEmissao()));
        // The number is converted to an int, written as decimal text and passed with width 8 to
        // Util.preencheZeroEsquerda; for number 123 the text passed in is "123".
        holder.nrDocumento.setText(Util.preencheZeroEsquerda(Integer.toString(mdfe.getNumero().intValue()), 8));
        holder.motorista.setText(mdfe.getMotorista());
        holder.placa.setText(mdfe.getPlaca());
        // Missing start or end states become empty text.
        holder.UfInicio.setText(mdfe.getUfInicio() != null ? mdfe.getUfInicio() : "");
        holder.UfTermino.setText(mdfe.getUfFim() != null ? mdfe.getUfFim() : "");
        // String.valueOf shows the weight in Java's default text form for its type, with no locale
        // or unit formatting.
        holder.pesoBruto.setText(String.valueOf(mdfe.getPesoBruto()));
    }

    @Override
    public int getItemCount() {
        return mlistSearch.size();
    }

    /**
     * Replaces the contents of the full list in place and shows the full list again.
     */
    public void updateData(List<RetListaMdfe.Mdfe> cteExterno) {
        // Order matters: if cteExterno were the same object as mList, clearing first would empty
        // it before addAll copied anything.
        mList.clear();
        mList.addAll(cteExterno);
        mlistSearch = mList;
        notifyDataSetChanged();
    }

    /**
     * Only publishResults calls this; it swaps the shown list without notifying, so the caller
     * must notify afterwards.
     */
    private void setItems(List<RetListaMdfe.Mdfe> result) {
        this.mlistSearch = result;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Number, status and both states are matched in lowercase, while plate and driver
                // are matched against the raw query and so are case-sensitive. Example: "abc"
                // finds plate "abc1d23" but not "ABC1D23", while "Pr" matches a state "PR" through
                // the lowercase check.
                String charString = charSequence.toString().toLowerCase();
                List<RetListaMdfe.Mdfe> resultado;
                if (charString.isEmpty()) {
                    resultado = mList;
                } else {
                    List<RetListaMdfe.Mdfe> filteredList = new ArrayList<>();
                    for (RetListaMdfe.Mdfe list : mList) {
                        // A query like "12" matches every manifest whose number text contains 12,
                        // e.g. 312 or 1204.
                        if (list.getNumero().toString().toLowerCase().contains(charString)
                                || list.getPlaca().contains(charSequence)
                                || list.getMotorista().contains(charSequence)
                                || (list.getStatus() != null && list.getStatus().toString().toLowerCase().contains(charString))
                                || (list.getUfInicio() != null && list.getUfInicio().toLowerCase().contains(charString))
                                || (list.getUfFim() != null && list.getUfFim().toLowerCase().contains(charString)))
                        {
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
                // Builds a new list holding only the Mdfe elements of the result. Even an empty
                // query, whose result is mList itself, therefore leaves the shown list as a copy,
                // and a result that is not a List yields an empty display.
                List<RetListaMdfe.Mdfe> lista = new ArrayList<>();
                if (filterResults.values instanceof List<?>) {
                    for (int i = 0; i < ((List<Object>) filterResults.values).size(); i++) {
                        Object o = ((List<Object>) filterResults.values).get(i);
                        if (o instanceof RetListaMdfe.Mdfe) {
                            RetListaMdfe.Mdfe item = (RetListaMdfe.Mdfe) o;
                            lista.add(item);
                        }
                    }
                }
                setItems(lista);
                notifyDataSetChanged();
            }
        };
    }


    public class MdfeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Resolved once per holder with findViewById, so binding only sets values.
         */
        final TextView nrDocumento, status, dtEmissao, motorista, placa, UfInicio, UfTermino, pesoBruto;
        final ImageView imageStatus;


        MdfeViewHolder(View v) {
            super(v);
            ButterKnife.bind(v);
            imageStatus = v.findViewById(R.id.imageStatusMdfe);
            dtEmissao = v.findViewById(R.id.dtEmissaoMdfe);
            nrDocumento = v.findViewById(R.id.nrDocMdfe);
            motorista = v.findViewById(R.id.motoristaMdfe);
            placa = v.findViewById(R.id.placaMdfe);
            UfInicio = v.findViewById(R.id.UfInicio);
            UfTermino = v.findViewById(R.id.UfTermino);
            status = v.findViewById(R.id.statusMdfe);
            pesoBruto = v.findViewById(R.id.pesoBruto);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Tapping a row only shows a long toast; no navigation happens.
            Toast.makeText(context, "abrir mdfe", Toast.LENGTH_LONG).show();

        }
    }

}
