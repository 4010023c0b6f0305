/*
 * Fills the ICMS tab of a CT-e detail screen from the Cte posted to the activity-scoped
 * DetalheCteViewModel. Views are inflated in onCreateView, then onActivityCreated registers an
 * observer whose every emission rewrites all seven fields via putFields.
 */
package br.com.alnevan.mobile.osb.express.ui.cte.detalhe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import br.com.alnevan.mobile.osb.express.databinding.FragmentDetalhamentoIcmsBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;

public class DetalhamentoIcmsFragment extends Fragment {

    private DetalheCteViewModel model;
    private FragmentDetalhamentoIcmsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetalhamentoIcmsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = ViewModelProviders.of(getActivity()).get(DetalheCteViewModel.class);
        model.mUpdateCte.observe(getViewLifecycleOwner(), (Cte cte) -> putFields(cte));
    }

    private void putFields(final Cte cte) {
        // CFOP and natureza de operação share one view, separated by " / "; these and the tax
        // situation are read without null checks, so the Cte must carry them.
        binding.CFOP.setText(cte.getCfop().toString() + " / " + cte.getNaturezaOperacao());
        binding.situacaoTrib.setText(cte.getImposto().getSituacaoTributaria().toString());
        // The remaining ICMS values are optional: a null one clears its field to an empty string
        // rather than leaving text from an earlier Cte.
        binding.icmsPercRedBC.setText(cte.getImposto().getPercentualReducaoBC() != null ? cte.getImposto().getPercentualReducaoBC().toString() : "");
        binding.icmsBC.setText(cte.getImposto().getBaseCalculo() != null ? cte.getImposto().getBaseCalculo().toString() : "");
        binding.icmsAliq.setText(cte.getImposto().getAliquota() != null ? cte.getImposto().getAliquota().toString() : "");
        binding.icmsValorCred.setText(cte.getImposto().getValorCredito() != null ? cte.getImposto().getValorCredito().toString() : "");
        binding.icmsValor.setText(cte.getImposto().getValor() != null ? cte.getImposto().getValor().toString() : "");
    }

}
