/*
 * Lets the user pick states a route passes through, and shows the route as one line of text. The
 * host must implement OnDetalheMdfeListener, whose getSelected() supplies the loading and
 * unloading lists that give the first and last UF. A push on the shared loadPercurso subject
 * redraws the line from those two ends only. Each tap on the multi-choice list toggles a state in
 * lstSelected and redraws the line with the chosen states in between.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.enumerated.EstadosBrasil;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PercursoMdfeFragment extends Fragment {

    /**
     * Static, so any code can call onNext to make a subscribed fragment refresh its route text;
     * the value sent is ignored.
     */
    public static PublishSubject<Boolean> loadPercurso = PublishSubject.create();
    private OnDetalheMdfeListener listener;

    @BindView(R.id.estadoSelected)
    TextView mEstadoSelected;
    @BindView(R.id.listaEstados)
    ListView mListaEstados;
    private Disposable disposableUpdateData;

    private ArrayAdapter<EstadosBrasil> mAdapter;
    /**
     * States are kept in tap order, so the route text lists them in that order, not in list order.
     */
    private List<EstadosBrasil> lstSelected = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDetalheMdfeListener) {
            listener = (OnDetalheMdfeListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_percurso_mdfe, container, false);
        ButterKnife.bind(this, root);
        // Subscribed only after bind, because loadData writes to mEstadoSelected.
        disposableUpdateData = loadPercurso.subscribe(subscribe -> loadData());
        cfgListener();
        cfgListView();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableUpdateData != null && !disposableUpdateData.isDisposed()) {
            disposableUpdateData.dispose();
        }
    }

    private void loadData() {
        // Example: loading [SP] with unloading [RJ, MG] gives "SP / MG"; with no loading entry the
        // separator is dropped too, giving just "MG".
        String txtFild = listener.getSelected().getCarregamento().isEmpty() ? "" : listener.getSelected().getCarregamento().get(0).getUf().concat(" / ");
        mEstadoSelected.setText(txtFild);
        txtFild += listener.getSelected().getDescarregamento().isEmpty() ? "" : listener.getSelected().getDescarregamento().get(listener.getSelected().getDescarregamento().size() - 1).getUf();
        mEstadoSelected.setText(txtFild);
    }

    private void cfgListener() {
        mListaEstados.setOnItemClickListener((adapterView, view, position, id) -> {
            // A tap on a chosen state removes it and a tap on any other adds it, so lstSelected
            // holds no duplicates.
            if (estadoExiste(mAdapter.getItem(position))) {
                lstSelected.remove(mAdapter.getItem(position));
                mListaEstados.setItemChecked(position, false);
            } else {
                mListaEstados.setItemChecked(position, true);
                lstSelected.add(mAdapter.getItem(position));
            }
            setUFSelecionadas();
        });
    }

    private boolean estadoExiste(EstadosBrasil estado) {
        for (EstadosBrasil e : lstSelected) {
            // Identity comparison works because each enum constant is a single instance.
            if (e == estado) {
                return true;
            }
        }
        return false;
    }

    // Route text: first loading UF / selected transit UFs / last unloading UF
    private void setUFSelecionadas() {
        String txtFild;
        mEstadoSelected.setText("");
        txtFild = listener.getSelected().getCarregamento().isEmpty() ? "" : listener.getSelected().getCarregamento().get(0).getUf();
        if (lstSelected.isEmpty()) {
            // The separator is added whether or not states are chosen. Loading SP, chosen [PR, SC]
            // and last unloading RS give "SP / PR / SC / RS"; with none chosen the text is "SP /
            // RS".
            txtFild = txtFild.concat(" / ");
        } else {
            txtFild = txtFild.concat(" / ");
            for (EstadosBrasil e : lstSelected) {
                txtFild = txtFild.concat(e.name()).concat(" / ");
            }
        }
        txtFild = txtFild.concat(listener.getSelected().getDescarregamento().isEmpty() ? "" : listener.getSelected().getDescarregamento().get(listener.getSelected().getDescarregamento().size() - 1).getUf());
        mEstadoSelected.setText(txtFild);
    }

    private void cfgListView() {
        // Rows follow EstadosBrasil.values(), so a row position equals the constant's ordinal; row
        // text comes from toString.
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_checked, EstadosBrasil.values());
        mListaEstados.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListaEstados.setAdapter(mAdapter);
    }
}
