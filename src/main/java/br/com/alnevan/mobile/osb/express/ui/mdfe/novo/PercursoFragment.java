/*
 * Lets the user pick the UFs crossed between start and end of the MDF-e. The user ticks rows in a
 * multi-choice list of `EstadosBrasil`, which adds or removes the UF name in the shared model's
 * `percurso`. A text line shows the full route. The fragment writes straight into the
 * activity-scoped `NovoMdfeViewModel`'s `selected`, which must be set before this screen is shown.
 * The advance button fires `mShowVeiculo`.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.databinding.FragmentPercursoBinding;
import br.com.alnevan.mobile.osb.express.model.enumerated.EstadosBrasil;

public class PercursoFragment extends Fragment {

    private FragmentPercursoBinding binding;
    /**
     * Rows are built from `EstadosBrasil.values()`, so row position equals enum ordinal; both the
     * click handler and `updateItemSelected` depend on that.
     */
    private ArrayAdapter<EstadosBrasil> adapter;
    /**
     * Assigned in `onActivityCreated`; the listeners set up earlier in `cfgView` read it only when
     * clicked.
     */
    private NovoMdfeViewModel model;

    public PercursoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentPercursoBinding.inflate(getLayoutInflater());
        cfgView();
        return this.binding.getRoot();
    }

    private void cfgView() {
        this.adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, EstadosBrasil.values());
        this.binding.lstUfsMdfe.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        this.binding.lstUfsMdfe.setAdapter(adapter);

        // After Android toggles the row, its checked state decides the change: ticked adds the UF
        // name, unticked removes its first occurrence. For example, tapping PR with nothing ticked
        // adds "PR", and tapping it again removes it.
        this.binding.lstUfsMdfe.setOnItemClickListener((parent, view, position, id) -> {
            String uf = EstadosBrasil.values()[position].name();
            if (this.binding.lstUfsMdfe.isItemChecked(position)) {
                model.getSelected().getPercurso().add(uf);
            } else {
                model.getSelected().getPercurso().remove(uf);
            }
            populateView();
        });

        this.binding.btnAvancaPercurso.setOnClickListener(view -> {
            model.mShowVeiculo.call();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
    }


    /**
     * Only sets rows to ticked and never unticks, so it restores the model's route into the list
     * and leaves other rows as they are.
     */
    private void updateItemSelected() {
        for (String uf : model.getSelected().getPercurso()) {
            this.binding.lstUfsMdfe.setItemChecked(EstadosBrasil.valueOf(uf).ordinal(), true);
        }
    }

    /**
     * Joins start UF, each route UF and end UF with " - ". For start SP, route [PR] and end SC the
     * text is "SP - PR - SC"; with an empty route it is "SP - SC".
     */
    private void populateView() {
        StringBuilder percurso = new StringBuilder();
        for (String uf : model.getSelected().getPercurso()) {
            percurso.append(uf).append(" - ");
        }
        this.binding.txtPercursoMdfe.setText(model.getSelected().getUfInicio() + " - " + percurso.toString() + model.getSelected().getUfTermino());
    }

    /**
     * Reapplies the model on each return to this screen, because the route may have been changed
     * or replaced while the fragment was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateItemSelected();
        populateView();
    }

}
