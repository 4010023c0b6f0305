/*
 * Shows the loading municipalities of the selected MDF-e and lets the user reorder them before
 * moving on to the unloading step. The fragment owns the itens list, which the adapter edits in
 * place. The activity-scoped view model's mUpdateCarregamento event refills that list from the
 * MDF-e, and the advance button writes it back and fires mShowDescarregamento. The two lists are
 * separate objects, so a reorder reaches the MDF-e only through that button.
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
import br.com.alnevan.mobile.osb.express.data.enumerated.StatusMdfe;
import br.com.alnevan.mobile.osb.express.databinding.FragmentMunicipioCarregamentoBinding;
import br.com.alnevan.mobile.osb.express.ui.base.ReorderItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class MunicipioCarregamentoFragment extends Fragment {

    private FragmentMunicipioCarregamentoBinding binding;
    private NovoMdfeViewModel model;
    private ItemTouchHelper mItemTouchHelper;
    private MunicipioCarregamentoAdapter adapter;
    /**
     * Final and shared with the adapter, which clears, refills and swaps it, so never reassign it.
     */
    private final List<Mdfe.Carregamento> itens = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMunicipioCarregamentoBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        cfgView();

        return root;
    }

    private void cfgView() {
        // The lambda reads mItemTouchHelper only when a handle is touched, so it is fine to create
        // the helper after the adapter.
        adapter = new MunicipioCarregamentoAdapter(itens, holder -> mItemTouchHelper.startDrag(holder));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.rvMunCarrega.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(binding.rvMunCarrega.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvMunCarrega.setLayoutManager(manager);
        binding.rvMunCarrega.addItemDecoration(itemDecoration);
        binding.rvMunCarrega.setHasFixedSize(true);
        binding.rvMunCarrega.setAdapter(adapter);

        // The helper is attached to the same RecyclerView that holds the adapter, and the
        // startDrag call in the adapter's listener depends on that.
        ItemTouchHelper.Callback callback = new ReorderItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.rvMunCarrega);

        binding.btnAvancaCarregamento.setOnClickListener(v -> {
            // The drag reorders only the adapter's list; its order goes into the MDF-e here.
            model.getSelected().getCarregamento().clear();
            model.getSelected().getCarregamento().addAll(itens);
            model.mShowDescarregamento.call();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);

        // The emitted value is ignored, and each event reloads the list from the selected MDF-e.
        model.mUpdateCarregamento.observe(getViewLifecycleOwner(), object -> {
            // An MDF-e that is no longer EM_DIGITACAO and has a non-blank mensagem sends that text
            // to mShowConfirmMessage before the list is refilled. A mensagem of "  " is skipped,
            // while "x" is shown.
            if (model.getSelected().getStatus() != StatusMdfe.EM_DIGITACAO && model.getSelected().getMensagem() != null && !model.getSelected().getMensagem().trim().isEmpty()) {
                model.mShowConfirmMessage.setValue(model.getSelected().getMensagem());
            }

            adapter.updateItems(model.getSelected().getCarregamento());
        });
    }

}
