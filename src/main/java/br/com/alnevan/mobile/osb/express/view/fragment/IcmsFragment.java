/*
 * Shows the ICMS and DIFAL tax figures of the CT-e held by the host activity and refreshes them
 * whenever NovoCteActivity.publishUpdateData emits. The host must implement OnDetalheCteListener.
 * Its getSelected() is read again on every refresh, so the fragment keeps no copy of the data.
 * onCreateView inflates the binding, replaces any earlier subscription and fills the fields once,
 * and onDestroy ends the subscription.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.alnevan.mobile.osb.express.databinding.FragmentIcmsBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.view.activity.NovoCteActivity;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;

import io.reactivex.disposables.Disposable;

public class IcmsFragment extends Fragment {

    /**
     * Subscription to the update stream. It is replaced in onCreateView and disposed in onDestroy.
     */
    private Disposable disposableUpdateData;
    private FragmentIcmsBinding binding;
    private OnDetalheCteListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity supplies the selected CT-e, so attaching to any other context fails at
        // once with ClassCastException rather than later with a null listener.
        if (context instanceof OnDetalheCteListener) {
            listener = (OnDetalheCteListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater rather than the one passed in, and without a
        // parent container.
        binding = FragmentIcmsBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        // The subscription is made before the first loadData, so any update published later
        // refreshes the fields. It lives until onDestroy or until the view is created again, not
        // until the view is destroyed.
        if (disposableUpdateData != null && !disposableUpdateData.isDisposed()) {
            // Without this, recreating the view would leave the earlier subscription live, and
            // loadData would run once per subscription on each emission.
            disposableUpdateData.dispose();
        }
        disposableUpdateData = NovoCteActivity.publishUpdateData.subscribe(
                b -> loadData()
        );
        // Fills the fields now, because the stream may not emit until the next change.
        loadData();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableUpdateData != null && !disposableUpdateData.isDisposed()) {
            disposableUpdateData.dispose();
        }
    }

    private void loadData() {
        // When the CT-e has no tax object nothing is written, so the fields keep whatever they
        // showed before.
        if (listener.getSelected().getImposto() != null) {
            Cte.Imposto imp = listener.getSelected().getImposto();

            // Each amount is blanked when it is null or numerically zero, so a stored zero and a
            // missing value look the same. Any other amount goes through TextFormat.formataMoeda
            // with the two-decimal grouped pattern.
            binding.edtIcmsPercRedBC.setText(imp.getPercentualReducaoBC() != null && imp.getPercentualReducaoBC().doubleValue() != 0 ? TextFormat.formataMoeda(imp.getPercentualReducaoBC(), "#,##0.00"): "");
            binding.edtIcmsBC.setText(imp.getBaseCalculo() != null && imp.getBaseCalculo().doubleValue() != 0 ? TextFormat.formataMoeda(imp.getBaseCalculo(), "#,##0.00"): "");
            binding.edtIcmsAliq.setText(imp.getAliquota() != null && imp.getAliquota().doubleValue() != 0 ? TextFormat.formataMoeda(imp.getAliquota(), "#,##0.00"): "");
            binding.edtIcmsValorCred.setText(imp.getValorCredito() != null && imp.getValorCredito().doubleValue() != 0 ? TextFormat.formataMoeda(imp.getValorCredito(), "#,##0.00"): "");
            binding.edtIcmsValor.setText(imp.getValor() != null && imp.getValor().doubleValue() != 0 ? TextFormat.formataMoeda(imp.getValor(), "#,##0.00"): "");

            // Shows the toString of the stored tax situation, or blank when there is none.
            binding.txtSituacaoTrib.setText(imp.getSituacaoTributaria() == null ? "" : imp.getSituacaoTributaria().toString());

            // CFOP and nature of operation are joined with " - ". The nature is shown only when a
            // CFOP is present.
            binding.txtCFOP.setText(listener.getSelected().getCfop() == null ? "" : (listener.getSelected().getCfop() + " - " + listener.getSelected().getNaturezaOperacao()));

            if (listener.getSelected().getImposto().getDifal() != null) {
                Cte.Imposto.Difal difal = listener.getSelected().getImposto().getDifal();

                // Unlike the ICMS amounts above, the DIFAL values are written with String.valueOf
                // and no money pattern. Each one is blanked only when its value is zero.
                binding.edtDifalBC.setText(difal.getBaseCalculo().doubleValue() == 0 ? "" : String.valueOf(difal.getBaseCalculo()));
                binding.edtDifalAliqFCP.setText(difal.getAliquotaFCP().doubleValue() == 0 ? "" : String.valueOf(difal.getAliquotaFCP()));
                binding.edtDifalAliqInterna.setText(difal.getAliquotaInterna().doubleValue() == 0 ? "" : String.valueOf(difal.getAliquotaInterna()));
                binding.edtDifalAliqInterestadual.setText(difal.getAliquotaInterestadual().doubleValue() == 0 ? "" : String.valueOf(difal.getAliquotaInterestadual()));
                binding.edtDifalDifalPercProv.setText(difal.getPercentualProvisorio().doubleValue() == 0 ? "" : String.valueOf(difal.getPercentualProvisorio()));
                binding.edtDifalValorIcmsUfDestino.setText(difal.getValorICMSUFDestino().doubleValue() == 0 ? "" : String.valueOf(difal.getValorICMSUFDestino()));
                binding.edtDifalValorIcmsUfRemetente.setText(difal.getValorICMSUFRemetente().doubleValue() == 0 ? "" : String.valueOf(difal.getValorICMSUFRemetente()));
                binding.edtDifalValorIcmsFCP.setText(difal.getValorICMSFCP().doubleValue() == 0 ? "" : String.valueOf(difal.getValorICMSFCP()));
            }
        }
    }

}
