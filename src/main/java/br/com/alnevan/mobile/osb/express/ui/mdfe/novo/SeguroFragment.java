/*
 * Lists the MDF-e's insurance entries and offers add, edit and advance actions. On each resume the
 * model's insurance list is pushed through `mUpdateSeguro`, and this fragment's observer copies it
 * into the adapter's separate list. Tapping a row posts its index to `mEditSeguro`, and the add
 * and advance buttons fire `mAddSeguro` and `mShowResumo`. A deletion in the adapter is mirrored
 * by removing the same index from the model's list.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.FragmentSeguroBinding;

import java.util.ArrayList;

public class SeguroFragment extends Fragment {

    private SeguroAdapter adapter;
    private FragmentSeguroBinding binding;
    private NovoMdfeViewModel model;

    public SeguroFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentSeguroBinding.inflate(getLayoutInflater());
        cfgView();
        return this.binding.getRoot();
    }

    private void cfgView() {
        // The adapter gets its own empty `ArrayList`, so the model's list is never shared with it.
        // That is why deletions must be replayed on the model in `onRemove`.
        this.adapter = new SeguroAdapter(new ArrayList<>(), new SeguroAdapter.ItemClickSeguroAdapter() {
            @Override
            public void onClick(int position) {
                model.mEditSeguro.setValue(position);
            }

            @Override
            public void onRemove(int position) {
                // Uses the index already removed from the adapter; the two lists stay in step only
                // while they hold the same entries in the same order.
                model.getSelected().getSeguro().remove(position);
            }
        });

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(binding.rvSeguro.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(binding.rvSeguro.getContext().getResources().getDrawable(R.drawable.divider));
        binding.rvSeguro.setLayoutManager(layout);
        binding.rvSeguro.addItemDecoration(divider);
        // Fixed size only tells the `RecyclerView` that item changes do not resize it, which holds
        // because it is laid out once here.
        binding.rvSeguro.setHasFixedSize(true);
        binding.rvSeguro.setAdapter(this.adapter);

        this.binding.btnAdicionarSeguro.setOnClickListener(view -> {
            model.mAddSeguro.call();
        });

        this.binding.btnAvancaSeguradora.setOnClickListener(view -> {
            model.mShowResumo.call();
        });
    }

    /**
     * Sends the model's list, which the observer registered in `onActivityCreated` copies into the
     * adapter.
     */
    private void populateView() {
        model.mUpdateSeguro.setValue(model.getSelected().getSeguro());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
        // Observation is tied to this fragment's view lifecycle. It must be registered here, after the
        // model is obtained and before onResume pushes the first value.
        model.mUpdateSeguro.observe(getViewLifecycleOwner(), seguros -> {
            this.adapter.updateItems(seguros);
        });
    }

    /**
     * Refreshing on every resume picks up entries added or edited on other screens, through
     * `adicionarSeguro` or `atualizarSeguro`.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateView();
    }
}
