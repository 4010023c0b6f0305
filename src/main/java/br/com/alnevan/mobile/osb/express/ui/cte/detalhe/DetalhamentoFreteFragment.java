/*
 * Shows a CT-e's freight components as money, plus a computed grand total. After the view is
 * inflated, the fragment subscribes to the activity-scoped DetalheCteViewModel. Each posted Cte
 * goes through putFields, which formats seven component values and then calls calcularTotal. That
 * method sums those components plus ICMS into the Cte's own Totais and displays the result.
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

import br.com.alnevan.mobile.osb.express.databinding.FragmentDetalhamentoFreteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.TextFormat;

import java.math.BigDecimal;

public class DetalhamentoFreteFragment extends Fragment {

    private DetalheCteViewModel model;
    private FragmentDetalhamentoFreteBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetalhamentoFreteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = ViewModelProviders.of(getActivity()).get(DetalheCteViewModel.class);
        model.mUpdateCte.observe(getViewLifecycleOwner(), (Cte cte) -> putFields(cte));
    }

    private void putFields(final Cte cte) {
        // Every component uses the same grouping pattern with two decimals; the total uses
        // formataMoedaSimbolo instead.
        binding.freteValor.setText(TextFormat.formataMoeda(cte.getTotais().getValorFrete(), "#,##0.00"));
        binding.valorColeta.setText(TextFormat.formataMoeda(cte.getTotais().getValorColeta(), "#,##0.00"));
        binding.valorEntrega.setText(TextFormat.formataMoeda(cte.getTotais().getValorEntrega(), "#,##0.00"));
        binding.seguro.setText(TextFormat.formataMoeda(cte.getTotais().getValorSeguro(), "#,##0.00"));
        binding.pedagio.setText(TextFormat.formataMoeda(cte.getTotais().getValorPedagio(), "#,##0.00"));
        binding.hospedagem.setText(TextFormat.formataMoeda(cte.getTotais().getValorHospedagem(), "#,##0.00"));
        binding.outros.setText(TextFormat.formataMoeda(cte.getTotais().getValorOutros(), "#,##0.00"));

        calcularTotal(cte);
    }

    /**
     * Writes the sum back into the shared Cte, so anything else holding the same object sees the
     * new valorTotal. Example: frete 100.00, coleta 10.00, ICMS 12.00 and the rest 0 give 122.00.
     */
    private void calcularTotal(final Cte cte) {
        Cte.Totais total = cte.getTotais();

        // Resetting first means a repeated emission of the same Cte recomputes the total rather
        // than adding onto the previous one; a null component would make add throw.
        total.setValorTotal(BigDecimal.ZERO);

        total.setValorTotal(total.getValorTotal()
                .add(total.getValorFrete())
                .add(total.getValorColeta())
                .add(total.getValorEntrega())
                .add(total.getValorSeguro())
                .add(total.getValorPedagio())
                .add(total.getValorHospedagem())
                .add(total.getValorOutros())
                .add(total.getValorIcms())
        );

        binding.valorTotal.setText(TextFormat.formataMoedaSimbolo(total.getValorTotal()));
    }
}
