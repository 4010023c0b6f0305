/*
 * Final step, where the user can add an observation and send the MDF-e. The text field is filled
 * from the model's `selected` on each resume. The send button writes the trimmed text back and
 * calls `NovoMdfeViewModel.enviar`, which reports through the model's events.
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

import br.com.alnevan.mobile.osb.express.databinding.FragmentResumoMdfeBinding;

public class ResumoMdfeFragment extends Fragment {

    private FragmentResumoMdfeBinding binding;
    private NovoMdfeViewModel model;

    public ResumoMdfeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentResumoMdfeBinding.inflate(getLayoutInflater());
        cfgView();
        return binding.getRoot();
    }

    /**
     * Blank or whitespace-only text is not written, so it leaves any earlier observation in place.
     * The send itself always runs.
     */
    private void cfgView() {
        this.binding.btnEnviarMdfe.setOnClickListener(view -> {
            if (!binding.txtObsMdfe.getText().toString().trim().isEmpty()) {
                model.getSelected().setObservacao(binding.txtObsMdfe.getText().toString().trim());
            }
            model.enviar();
        });
    }



    private void populateView() {
        this.binding.txtObsMdfe.setText(model.getSelected().getObservacao());
    }

    /**
     * The model comes from the activity, so this screen sees the same document the earlier steps
     * edited.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.model = ViewModelProviders.of(getActivity()).get(NovoMdfeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        populateView();
    }

}
