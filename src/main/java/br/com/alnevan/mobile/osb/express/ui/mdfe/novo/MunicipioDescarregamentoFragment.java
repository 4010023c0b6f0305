/*
 * Shows the unloading municipalities of the selected MDF-e, with their document counts and
 * weights, and lets the user reorder them before the route step. The adapter edits the fragment's
 * itens list in place. onResume refills it from the MDF-e each time the fragment is shown, and the
 * advance button copies it back and fires mShowPercurso. A reorder that has not been written back
 * by that button is replaced at the next onResume.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.FragmentMunicipioDescarregamentoBinding;
import br.com.alnevan.mobile.osb.express.ui.base.ReorderItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class MunicipioDescarregamentoFragment extends Fragment {

    private FragmentMunicipioDescarregamentoBinding binding;
    private NovoMdfeViewModel model;
    private ItemTouchHelper mItemTouchHelper;
    private MunicipioDescarregamentoAdapter adapter;
    /**
     * Owned here and changed by the adapter. It is final so the adapter's reference stays valid.
     */
    private final List<Mdfe.Descarregamento> itens = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMunicipioDescarregamentoBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        cfgView();

        return root;
    }

    private void cfgView() {
        // mItemTouchHelper is read only when a handle is touched, which happens after it is
        // created below.
        adapter = new MunicipioDescarregamentoAdapter(itens, holder -> mItemTouchHelper.startDrag(holder));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.rvMunDescarrega.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(binding.rvMunDescarrega.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvMunDescarrega.setLayoutManager(manager);
        binding.rvMunDescarrega.addItemDecoration(itemDecoration);
        binding.rvMunDescarrega.setHasFixedSize(true);
        binding.rvMunDescarrega.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new ReorderItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        // Attaching the helper to the list's RecyclerView lets the adapter's drag listener call
        // startDrag on it.
        mItemTouchHelper.attachToRecyclerView(binding.rvMunDescarrega);

        // Fires the view-model event. Whoever observes it moves to the route step.
        binding.btnAvancaDescarregamento.setOnClickListener(v -> {
            // The drag reorders only the adapter's list; its order goes into the MDF-e here.
            model.getSelected().getDescarregamento().clear();
            model.getSelected().getDescarregamento().addAll(itens);
            model.mShowPercurso.call();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity-scoped, so this fragment sees the same selected MDF-e as the other fragments of
        // the activity. It is set before onResume, which needs it.
        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the MDF-e's list into itens. The two remain distinct lists, which is why advance
        // has to copy the order back.
        adapter.updateItems(model.getSelected().getDescarregamento());
    }

}
