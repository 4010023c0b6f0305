/*
 * Shows the drivers of the road modal of the MDF-e held by the activity-scoped NovoMdfeViewModel,
 * and passes add and advance taps on as that model's events. The view is built in onCreateView.
 * The model is fetched and the mUpdateMotorista observer registered in onActivityCreated. Each
 * onResume pushes the model's driver list into mUpdateMotorista, so the observer refills the
 * adapter whenever the fragment comes back into view.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.FragmentMotoristaBinding;

import java.util.ArrayList;

public class MotoristaFragment extends Fragment {

    private FragmentMotoristaBinding binding;
    private NovoMdfeViewModel model;
    private MotoristaAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMotoristaBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        cfgView();

        return root;
    }

    private void cfgView() {
        // The adapter starts empty and is filled only through the observer. Its delete callback
        // removes the entry straight from the model's driver list. model is still null at this
        // point, but the callback reads it only when it runs, after onActivityCreated.
        adapter = new MotoristaAdapter(new ArrayList<>(), position -> model.getSelected().getModal().getRodoviario().getMotoristas().remove(position));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.rvMotorista.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(binding.rvMotorista.getContext().getResources().getDrawable(R.drawable.divider));

        binding.rvMotorista.setLayoutManager(manager);
        binding.rvMotorista.addItemDecoration(itemDecoration);
        binding.rvMotorista.setHasFixedSize(true);
        binding.rvMotorista.setAdapter(adapter);

        binding.btnAdicionarMotorista.setOnClickListener(v -> model.mAddMotorista.call());
        binding.btnAvancaMotorista.setOnClickListener(v -> model.mShowInfoCarga.call());
    }

    private void populateView() {
        model.mUpdateMotorista.setValue(model.getSelected().getModal().getRodoviario().getMotoristas());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so fragments of the same activity get this same instance and its
        // selected MDF-e.
        model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);

        model.mUpdateMotorista.observe(getViewLifecycleOwner(), mMotoristaInfos -> {
            adapter.updateItems(mMotoristaInfos);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        populateView();
    }

}
