/*
 * Lists the Mdfe.Seguro entries of the record supplied by the host's OnDetalheMdfeListener and
 * lets the user add and remove them. SeguroAdapter works on the list returned by
 * getSelected().getSeguro(). The floating button opens InfSeguroMdfeActivity with a newly built
 * Mdfe.Seguro, and the entry returned through onActivityResult is appended to that list before the
 * adapter refreshes. Removal goes through the adapter's callback, which deletes from the same list
 * by position.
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

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.view.activity.InfSeguroMdfeActivity;
import br.com.alnevan.mobile.osb.express.view.adapter.SeguroAdapter;
import br.com.alnevan.mobile.osb.express.view.adapter.SimpleItemTouchHelperCallback;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheMdfeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

public class SeguroMdfeFragment extends Fragment {

    private OnDetalheMdfeListener listener;
    private SeguroAdapter mAdapter;
    @BindView(R.id.rvSeguro)
    RecyclerView mRecyclerView;
    /**
     * Request code passed to startActivityForResult when adding an entry.
     */
    public static int COD_INTENT_SEGURO_MDFE = 1;
    /**
     * Extra key used both to send the new entry and to read the returned one.
     */
    public static final String INTENT_OBJ_MDFE_SEGURO = "MdfeSeguro";
    @BindView(R.id.fbAddSeguro)
    FloatingActionButton mAddSeguro;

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
        View root = inflater.inflate(R.layout.fragment_seguro_mdfe, container, false);
        // Binding must come before cfgRecyclerView and the click listener, which use mRecyclerView
        // and mAddSeguro.
        ButterKnife.bind(this, root);
        cfgRecyclerView();
        mAddSeguro.setOnClickListener(v -> {
            Intent intent = new Intent(SeguroMdfeFragment.this.getActivity(), InfSeguroMdfeActivity.class);
            intent.putExtra(INTENT_OBJ_MDFE_SEGURO, new Mdfe.Seguro());
            SeguroMdfeFragment.this.startActivityForResult(intent, COD_INTENT_SEGURO_MDFE);
        });
        return root;
    }

    private void cfgRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), linearLayoutManager.getOrientation());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Tells RecyclerView that adapter changes do not resize the view itself.
        mRecyclerView.setHasFixedSize(true);
        // The removal callback deletes the entry at the given position from the selected record's
        // list; the removed value is not used further.
        mAdapter = new SeguroAdapter(listener.getSelected().getSeguro(), position -> {
            Mdfe.Seguro seguro = listener.getSelected().getSeguro().remove(position);
        });
        mRecyclerView.setAdapter(mAdapter);
        // The touch callback is built around the adapter, so gestures that ItemTouchHelper detects
        // are passed to it.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only result code 1 adds an entry, and the request code is not checked. The returned
            // extra is cast to Mdfe.Seguro, and notifyDataSetChanged then redraws the whole list.
            if (resultCode == 1) {
                listener.getSelected().getSeguro().add((Mdfe.Seguro) data.getSerializableExtra(INTENT_OBJ_MDFE_SEGURO));
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
