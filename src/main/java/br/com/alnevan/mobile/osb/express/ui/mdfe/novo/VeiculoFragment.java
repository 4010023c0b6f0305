/*
 * Shows the selected record's road-modal vehicles from the activity-shared NovoMdfeViewModel: the
 * reboques first, then the single tração vehicle if one is set. On each onResume the list is
 * rebuilt into a new ArrayList and copied into the adapter. When a row is deleted, the adapter
 * drops it and the callback updates the model separately. Adding and advancing are only signalled
 * through mAddVeiculo and mShowMotorista.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Mdfe;
import br.com.alnevan.mobile.osb.express.databinding.FragmentVeiculoBinding;

import java.util.ArrayList;
import java.util.List;

public class VeiculoFragment extends Fragment {

    private FragmentVeiculoBinding binding;
    private NovoMdfeViewModel model;
    private VeiculoAdapter adapter;

    public VeiculoFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVeiculoBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        cfgView();

        return root;
    }

    private void cfgView(){

        // Deletion is routed by the removed vehicle's type. TRACAO clears the single vehicle
        // field. REBOQUE removes the object from the reboques list, matched through equals against
        // the instance populateView took from it. A type matching neither case leaves the model
        // unchanged.
        adapter = new VeiculoAdapter(new ArrayList<Mdfe.Veiculo>(), veiculo -> {
            switch (veiculo.getTipoVeiculo()) {
                case TRACAO:
                    model.getSelected().getModal().getRodoviario().setVeiculo(null);
                    break;
                case REBOQUE:
                    model.getSelected().getModal().getRodoviario().getReboques().remove(veiculo);
                    break;
            }
        });

        // layout manager para rvVeiculo
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);

        // divisor de linha da lista rvVeiculo
        DividerItemDecoration decoration = new DividerItemDecoration(binding.rvVeiculo.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(binding.rvVeiculo.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvVeiculo.setLayoutManager(llm);
        binding.rvVeiculo.addItemDecoration(decoration);
        binding.rvVeiculo.setHasFixedSize(true);
        binding.rvVeiculo.setAdapter(adapter);

        binding.btnAdicionarVeiculo.setOnClickListener(v -> {
            model.mAddVeiculo.call();
        });

        binding.btnAvancaVeiculo.setOnClickListener(v -> {
            model.mShowMotorista.call();
        });
    }

    private void populateView() {
        // For example, two reboques and a tração vehicle give rows 0 and 1 for the reboques and
        // row 2 for the tração vehicle.
        List<Mdfe.Veiculo> mlist = new ArrayList<>();

        mlist.addAll(model.getSelected().getModal().getRodoviario().getReboques());
        if(model.getSelected().getModal().getRodoviario().getVeiculo() != null)
            mlist.add(model.getSelected().getModal().getRodoviario().getVeiculo());

        adapter.updateItems(mlist);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // cfgView has already run in onCreateView, so model may be read only in callbacks and
        // populateView, which run later.
        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the vehicles from the model every time the fragment resumes.
        populateView();
    }
}
