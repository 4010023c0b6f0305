/*
 * Feeds the company spinner in SearchActivity, showing each company's formatted tax number and
 * name. The closed spinner and its dropdown both go through initView, which inflates
 * item_lista_search only when no view is given for reuse and then fills the two text views from
 * the item at that position.
 */
package br.com.alnevan.mobile.osb.express.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.util.Util;

import java.util.List;

public class SearchAdapter extends ArrayAdapter<RetListCompany.Company> {

    public SearchAdapter(Context context, List<RetListCompany.Company> arrayEmpresas) {
        // Resource 0 is passed because getView and getDropDownView are overridden and never call
        // ArrayAdapter's own layout handling.
        super(context, 0, arrayEmpresas);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    public View initView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_lista_search, parent, false);
        }

        TextView txtCNPJ = convertView.findViewById(R.id.txt_item_search_cnpj);
        TextView txtRazao = convertView.findViewById(R.id.txt_item_search_razaosocial);


        RetListCompany.Company emitente = getItem(position);

        if (emitente != null){
            txtCNPJ.setText(Util.formatCPFCNPJ(emitente.getFederalTaxNumber()));
            txtRazao.setText(emitente.getCompanyName());
        }

        return convertView;
    }

}
