/*
 * Shows the DIFAL breakdown of a CT-e held in a ViewModel shared with the host activity. The view
 * is inflated first, then, once the activity exists, the fragment observes mUpdateCte and copies
 * each emitted Cte's Difal figures into the bound text views, so nothing is filled until a value
 * is posted.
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

import br.com.alnevan.mobile.osb.express.databinding.FragmentDetalhamentoDifalBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;

public class DetalhamentoDifalFragment extends Fragment {

    private FragmentDetalhamentoDifalBinding binding;
    private DetalheCteViewModel model;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetalhamentoDifalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the ViewModel to the activity gives this fragment the same Cte source that the
        // freight and ICMS fragments read.
        model = ViewModelProviders.of(getActivity()).get(DetalheCteViewModel.class);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and
        // keeps observers from stacking up if the view is rebuilt.
        model.mUpdateCte.observe(getViewLifecycleOwner(), (Cte cte) -> putFields(cte));
    }

    private void putFields(final Cte cte) {
        // Without a Difal block the fields keep their current text; once it exists, each of its
        // eight values is printed with toString, so every one of them must be set.
        if ( cte.getImposto().getDifal() != null ){
            binding.difalBC.setText(cte.getImposto().getDifal().getBaseCalculo().toString());
            binding.difalAliqFCP.setText(cte.getImposto().getDifal().getAliquotaFCP().toString());
            binding.difalAliqInterna.setText(cte.getImposto().getDifal().getAliquotaInterna().toString());
            binding.difalAliqInterestadual.setText(cte.getImposto().getDifal().getAliquotaInterestadual().toString());
            binding.difalDifalPercProv.setText(cte.getImposto().getDifal().getPercentualProvisorio().toString());
            binding.difalValorIcmsUfDestino.setText(cte.getImposto().getDifal().getValorICMSUFDestino().toString());
            binding.difalValorIcmsUfRemetente.setText(cte.getImposto().getDifal().getValorICMSUFRemetente().toString());
            binding.difalValorIcmsFCP.setText(cte.getImposto().getDifal().getValorICMSFCP().toString());
        }
    }
}
