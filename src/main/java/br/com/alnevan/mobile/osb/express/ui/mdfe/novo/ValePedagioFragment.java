/*
 * Edits the road-modal data of the selected record held by the activity-shared NovoMdfeViewModel.
 * A spinner sets the vehicle-combination type, and a list shows its ValePedagio entries. Lists
 * reach the adapter only through the mUpdateValePedagio LiveData: onResume posts the model's list,
 * and the observer registered in onActivityCreated copies it into the adapter. Adding, editing and
 * advancing are only signalled through model events. Because the view is built in onCreateView
 * before model is assigned, model is read only from callbacks and onResume.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.enumerated.TipoCombinacaoVeicular;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.FragmentValePedagioBinding;

import java.util.ArrayList;
import java.util.List;

public class ValePedagioFragment extends Fragment {

    private FragmentValePedagioBinding binding;
    private NovoMdfeViewModel model;
    private Spinner mTipoCombinacaoVeicular;
    private ValePedagioAdapter adapter;

    public ValePedagioFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentValePedagioBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        cfgView();

        return root;
    }

    /**
     * Index 0 holds the "not applicable" placeholder and index i+1 holds the i-th
     * TipoCombinacaoVeicular constant. onItemSelected and populateView both rely on this offset.
     */
    private List<String> getTipoCombinacaoVeicular() {
        List<String> list = new ArrayList<>();
        list.add("Não aplicável");
        for(TipoCombinacaoVeicular cv : TipoCombinacaoVeicular.values())
            list.add(cv.toString());

        return list;
    }

    private void cfgView(){
        mTipoCombinacaoVeicular = binding.spnTipoCombinacaoVeicular;
        mTipoCombinacaoVeicular.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                getTipoCombinacaoVeicular()));
        mTipoCombinacaoVeicular.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 clears the type, and any other position maps back by subtracting one.
                // For example, position 3 selects values()[2].
                if(position != 0) {
                    model.getSelected().getModal().getRodoviario().setTipoCombinacao(
                            TipoCombinacaoVeicular.values()[position-1]
                    );
                } else {
                    model.getSelected().getModal().getRodoviario().setTipoCombinacao(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // The adapter starts with its own empty list and receives copies through updateItems, so
        // removals must be applied to the model separately.
        adapter = new ValePedagioAdapter(new ArrayList<Mdfe.ValePedagio>(),
                new ValePedagioAdapter.ItemClickValePedagioAdapter() {
                    @Override
                    public void onClick(int position) {
                        // Observers of mEditValePedagio receive the tapped row index.
                        model.mEditValePedagio.setValue(position);
                    }

                    @Override
                    public void onRemove(int index) {
                        // Mirrors the adapter's deletion in the model's list by the same index,
                        // which relies on both lists holding the entries in the same order.
                        model.getSelected().getModal().getRodoviario().getValePedagio().remove(index);
                    }
                });

        binding.btnAdicionarVale.setOnClickListener(v -> {
            model.mAddValePedagio.call();
        });

        // The combination type and the ValePedagio list must agree. Entries without a type, or a
        // type without entries, each post a message and keep the user here. Only both present or
        // both absent fires mShowSeguro.
        binding.btnAvancaVale.setOnClickListener(v -> {
            if(!model.getSelected().getModal().getRodoviario().getValePedagio().isEmpty() &&
                model.getSelected().getModal().getRodoviario().getTipoCombinacao() == null) {
                model.mShowMessage.setValue("O tipo de combinação veicular não foi informado");
            } else if(model.getSelected().getModal().getRodoviario().getValePedagio().isEmpty() &&
                model.getSelected().getModal().getRodoviario().getTipoCombinacao() != null){
                model.mShowMessage.setValue("O tipo de combinação veicular deve ser informado apenas quando houver vale pedágio");
            } else {
                model.mShowSeguro.call();
            }
        });

        // layout manager para rvVale
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);

        // divisor de linha da lista rvVale
        DividerItemDecoration decoration = new DividerItemDecoration(binding.rvVale.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(binding.rvVale.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvVale.setLayoutManager(llm);
        binding.rvVale.addItemDecoration(decoration);
        binding.rvVale.setHasFixedSize(true);
        binding.rvVale.setAdapter(adapter);

    }

    /**
     * Runs on every resume, reloading both the list and the spinner from the model.
     */
    private void populateView() {
        model.mUpdateValePedagio.setValue(model.getSelected().getModal().getRodoviario().getValePedagio());

        // This is the inverse of the spinner mapping: ordinal 2 selects position 3, and null
        // selects the placeholder at 0. A changed selection can fire onItemSelected, which writes
        // the same value back.
        mTipoCombinacaoVeicular.setSelection(model.getSelected().getModal().getRodoviario().getTipoCombinacao() != null ?
                model.getSelected().getModal().getRodoviario().getTipoCombinacao().ordinal() + 1 : 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so this fragment and VeiculoFragment share one NovoMdfeViewModel
        // and its selected record.
        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);

        // The observer is tied to the view lifecycle, so it is dropped with the view. It is
        // registered before onResume posts the first list.
        model.mUpdateValePedagio.observe(getViewLifecycleOwner(), list -> {
            adapter.updateItems(list);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        populateView();
    }
}
