/*
 * Feeds a RecyclerView with the MDF-e's unloading points. Each row shows "municipality / state",
 * the number of documents for that point and its total gross weight. The list given to the
 * constructor is kept and mutated in place by updateItems and clear, followed by a full redraw. A
 * single DecimalFormat instance is shared by all rows.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.detalhe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;

import java.text.DecimalFormat;
import java.util.List;

public class DetalheDescarregamentoAdapter extends RecyclerView.Adapter<DetalheDescarregamentoAdapter.ViewHolder> {

    private List<Mdfe.Descarregamento> mlist;
    /**
     * The pattern gives digit grouping and exactly three decimals, using the default locale's
     * separators. For example, 1234.5 becomes "1,234.500" with English symbols or "1.234,500" with
     * Brazilian ones.
     */
    private final DecimalFormat df = new DecimalFormat("#,##0.000");

    /**
     * Keeps the reference without copying, so updateItems and clear change the caller's list. It
     * must be non-null and modifiable.
     */
    public DetalheDescarregamentoAdapter(List<Mdfe.Descarregamento> list) {
        this.mlist = list;
    }

    @NonNull
    @Override
    public DetalheDescarregamentoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detalhe_descarregamento, parent, false);
        DetalheDescarregamentoAdapter.ViewHolder holder = new DetalheDescarregamentoAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mdfe.Descarregamento model = mlist.get(position);
        holder.descricao.setText(String.format("%s / %s", model.getMunicipio(), model.getUf()));
        // The count is the size of the point's document list, so getDocumentos() must not return
        // null. Three documents show as "3".
        holder.qtdeDocs.setText(Integer.toString(model.getDocumentos().size()));
        // Uses the shared three-decimal format, so a total of 0 shows "0.000" (or "0,000").
        holder.pesoBruto.setText(df.format(model.getTotalPesoBruto()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows so the RecyclerView stays empty.
        if (mlist != null && mlist.size() > 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView descricao, qtdeDocs, pesoBruto;

        public ViewHolder(@NonNull View view) {
            super(view);
            descricao = view.findViewById(R.id.txt_detalhe_municipio_descarregamento);
            qtdeDocs = view.findViewById(R.id.txt_detalhe_qtde_docs);
            pesoBruto = view.findViewById(R.id.txt_detalhe_peso_bruto);
        }
    }

    public void updateItems(List<Mdfe.Descarregamento> lista) {
        // Clearing before addAll makes the new data replace the old. lista must not be null.
        this.mlist.clear();
        this.mlist.addAll(lista);
        this.notifyDataSetChanged();
    }

    public void clear()
    {
        this.mlist.clear();
        this.notifyDataSetChanged();
    }
}
