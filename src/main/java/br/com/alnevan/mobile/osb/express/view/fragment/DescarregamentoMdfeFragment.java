/*
 * Manages the list of unloading entries held by the host activity's selected record, shown in a
 * swipeable list with document totals underneath. The floating button opens a municipality search.
 * A returned municipality that is not yet listed becomes a new entry, which is passed to a
 * document screen. Entries come back through the static publishUpdateData subject. Its subscriber
 * replaces any entry for the same municipality/UF, refreshes the list and asks
 * PercursoMdfeFragment to reload. Every method reads and mutates the same list obtained through
 * the listener, and the adapter is built on that list too, so changes only need a notify to show.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe.Descarregamento;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe.Documento;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe.Municipio;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.view.activity.BuscaMunicipiosActivity;
import br.com.alnevan.mobile.osb.express.view.activity.InfDocMdfeActivity;
import br.com.alnevan.mobile.osb.express.view.activity.ListaDocumentosMdfeActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.DescarregamentoAdapter;
import br.com.alnevan.mobile.osb.express.view.adapter.SimpleItemTouchHelperCallback;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;

public class DescarregamentoMdfeFragment extends Fragment {

    @BindView(R.id.rvDescarregamento) RecyclerView mRecyclerView;
    @BindView(R.id.fbMunicipioDescarregamento) FloatingActionButton mBtnDescarregamento;
    @BindView(R.id.txt_emptyLocation) TextView mTxtEmpty;
    @BindView(R.id.img_emptytLocation) ImageView mImageEmpty;
    @BindView(R.id.edtValorPesoBruto) TextView mTotalPesoBruto;
    @BindView( R.id.edtTotalQuantidade) TextView mTotalQuantidade;
    @BindView( R.id.edtValorCarga) TextView mValorCarga;

    /**
     * Static, so any code can push an entry to whichever instance is currently subscribed. Items
     * published while no view has subscribed are not delivered here.
     */
    public static PublishSubject<Descarregamento> publishUpdateData = PublishSubject.create();
    private DescarregamentoAdapter mAdapter;
    private Disposable disposableUpdateData;
    /**
     * Host activity, set in onAttach; it supplies the shared unloading list that every method
     * below reads and mutates.
     */
    private OnDetalheMdfeListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment cannot reach its data without this interface, so a host that does not
        // implement it fails immediately on attach.
        if (context instanceof OnDetalheMdfeListener)
            this.listener = (OnDetalheMdfeListener) context;
        else {
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_descarregamento_mdfe, container, false);
        ButterKnife.bind(this, view);
        // Must run before the click listener is set below, because it creates mAdapter. It also
        // depends on listener already being set by onAttach.
        cfgRecyclerView();

        // Request code 1 is passed, but onActivityResult tests only the result code, so any child
        // returning result 1 is treated as a municipality pick.
        mBtnDescarregamento.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), BuscaMunicipiosActivity.class), 1));


        mAdapter.setOnItemClickListener((int position) -> {
            Intent it = new Intent(getActivity(), ListaDocumentosMdfeActivity.class);
            // The adapter position indexes the host's list directly, which holds because the
            // adapter was built on that same list.
            it.putExtra("descarregamentoSelected", (Serializable) listener.getSelected().getDescarregamento().get(position));
            startActivity(it);
        });

        // onCreateView can run again while the fragment instance survives. Dropping the old
        // subscription keeps one published entry from being added twice.
        if (disposableUpdateData != null && !disposableUpdateData.isDisposed())
            disposableUpdateData.dispose();
        disposableUpdateData = publishUpdateData.subscribe(descarregamento -> {
            // Removes any existing entry with the same municipality/UF, so republishing an edited
            // entry replaces it. For example, a list holding A/SP and B/RJ that receives A/SP ends
            // as B/RJ, A/SP.
            validMunicipio(descarregamento);
            listener.getSelected().getDescarregamento().add(descarregamento);
            mAdapter.notifyDataSetChanged();
            checkRegistro();
            PercursoMdfeFragment.loadPercurso.onNext(true);
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkRegistro();
        calcularTotais();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableUpdateData != null && !disposableUpdateData.isDisposed())
            disposableUpdateData.dispose();
    }

    private void cfgRecyclerView() {
        checkRegistro();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), layoutManager.getOrientation());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setHasFixedSize(true);

        // The removal callback deletes by position from the shared list. Totals are blanked here
        // rather than recomputed, and are refilled on the next onResume.
        mAdapter = new DescarregamentoAdapter(listener.getSelected().getDescarregamento(), positionRemoved -> {
            listener.getSelected().getDescarregamento().remove(positionRemoved);
            limparTotais();
            checkRegistro();

        });
        mRecyclerView.setAdapter(mAdapter);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
    }

    private void limparTotais() {
        mTotalPesoBruto.setText("");
        mValorCarga.setText("");
        mTotalQuantidade.setText("");
    }

    private void checkRegistro() {
        // Hides the empty-state views when the list has entries and shows them when it is empty.
        if (!listener.getSelected().getDescarregamento().isEmpty()) {
            mTxtEmpty.setVisibility(View.INVISIBLE);
            mImageEmpty.setVisibility(View.INVISIBLE);
        } else {
            mTxtEmpty.setVisibility(View.VISIBLE);
            mImageEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with a "municipioSelected" extra is handled; other results, including
        // cancellation, are ignored.
        if (resultCode == 1) {
            if (existeMunicipio((Municipio) data.getSerializableExtra("municipioSelected")))
                Toast.makeText(getActivity(), "Munic\u00edpio j\u00e1 est\u00e1 na lista", Toast.LENGTH_LONG).show();
            else
                getMunicipio((Municipio) data.getSerializableExtra("municipioSelected"));

        }
    }

    /**
     * Builds a new entry from the picked municipality's name, UF and IBGE code and hands it to the
     * document screen. Nothing here adds it to the list; it arrives later only if something
     * publishes it on publishUpdateData.
     */
    private void getMunicipio(Municipio municipioSelected) {
        Descarregamento descarregamento = new Descarregamento();
        descarregamento.setMunicipio(municipioSelected.getMunicipio());
        descarregamento.setUf(municipioSelected.getUf());
        descarregamento.setNrIbge(municipioSelected.getNrIbge());

        Intent it = new Intent(getActivity(), InfDocMdfeActivity.class);
        it.putExtra("descarregamentoSelected", descarregamento);
        startActivity(it);
    }

    /**
     * The parameter is a Municipio, and the subscriber passes a Descarregamento, so
     * Descarregamento must be assignable to it. The explicit iterator is used because removing
     * inside a for-each loop would throw ConcurrentModificationException.
     */
    private void validMunicipio(Municipio municipioSelected) {
        if (!listener.getSelected().getDescarregamento().isEmpty())
            for (Iterator<Descarregamento> iterator = listener.getSelected().getDescarregamento().iterator(); iterator.hasNext(); ) {
                Descarregamento descarregamento = iterator.next();
                // Entries match on the exact, case-sensitive text "municipio/uf"; the IBGE code is
                // not compared. Campinas/SP and Campinas/MG therefore count as different.
                if (descarregamento.getMunicipio().concat("/").concat(descarregamento.getUf()).equals(municipioSelected.getMunicipio().concat("/").concat(municipioSelected.getUf())))
                    iterator.remove();
            }
    }


    /**
     * Uses the same municipality/UF key as validMunicipio and returns true at the first match.
     */
    private Boolean existeMunicipio(Municipio municipioSelected) {
        if (!listener.getSelected().getDescarregamento().isEmpty())
            for (Descarregamento descarregamento : listener.getSelected().getDescarregamento()) {
                if (descarregamento.getMunicipio().concat("/").concat(descarregamento.getUf()).equals(municipioSelected.getMunicipio().concat("/").concat(municipioSelected.getUf())))
                    return true;
            }
        return false;
    }


    /**
     * Sums gross weight and cargo value over every document of every entry, and counts the
     * documents. Two entries holding documents of 10.5, 2.0 and 3.25 give a weight of 15.75 and a
     * quantity of 3. With an empty list, the views keep whatever text they had.
     */
    private void calcularTotais() {
        Double totalPesoBruto = 0.0;
        Double totalValorCarga = 0.0;
        Integer totalQuantidade = 0;
        if (!listener.getSelected().getDescarregamento().isEmpty()) {
            for (Descarregamento descarregamento : listener.getSelected().getDescarregamento()) {
                for (Documento documento : descarregamento.getDocumentos()) {
                    totalPesoBruto = totalPesoBruto + documento.getPesoBruto();
                    totalValorCarga = totalValorCarga + documento.getValorCarga();
                    totalQuantidade = totalQuantidade + 1;
                }
            }

            // The Double sums go through BigDecimal.valueOf for formatting. Cargo value is shown
            // with two decimals and gross weight with three.
            mValorCarga.setText(TextFormat.formataMoeda(BigDecimal.valueOf(totalValorCarga), "#,##0.00"));
            mTotalQuantidade.setText(Integer.toString(totalQuantidade));
            mTotalPesoBruto.setText(TextFormat.formataMoeda(BigDecimal.valueOf(totalPesoBruto), "#,##0.000"));
        }
    }

}
