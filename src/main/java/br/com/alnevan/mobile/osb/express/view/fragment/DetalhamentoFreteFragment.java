/*
 * Shows the freight charge breakdown of a Cte and its computed total. onCreateView inflates the
 * layout and binds the eight TextView fields through Butter Knife. onCreate subscribes to the
 * static DetalheCteActivity.publish source and, on the first Cte it receives, fills the fields and
 * drops the subscription. putFields formats each charge, then calcularTotal recomputes the total
 * on the Cte's own Totais object and shows it.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.view.activity.DetalheCteActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

/**
 * A simple {@link Fragment} subclass.
 */
public class DetalhamentoFreteFragment extends Fragment {

  @BindView(R.id.freteValor) TextView mValorFrete;
  @BindView(R.id.valorColeta) TextView mValorColeta;
  @BindView(R.id.valorEntrega) TextView mValorEntrega;
  @BindView(R.id.seguro) TextView mValorSeguro;
  @BindView(R.id.pedagio) TextView mValorPedagio;
  @BindView(R.id.hospedagem) TextView mValorHospedagem;
  @BindView(R.id.outros) TextView mValorOutros;
  @BindView(R.id.valorTotal) TextView mValorTotal;
  /**
   * Set in onCreate. It is disposed either right after the first Cte arrives or in onDestroy.
   */
  private Disposable disposable;

  public DetalhamentoFreteFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_detalhamento_frete, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disposable = DetalheCteActivity.publish.subscribe(new Consumer<Cte>() {
      @Override
      public void accept(Cte entidadeCTe) throws Exception {
        // Writes into the bound views, so it relies on onCreateView having bound them first.
        putFields(entidadeCTe);
        // Disposing after one item means any later Cte from publish is ignored by this fragment
        // instance.
        disposable.dispose();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (disposable != null && !disposable.isDisposed()) {
      // Covers the case where no Cte arrived before the fragment was destroyed.
      disposable.dispose();
    }
  }

  private void putFields(Cte cte){
    // Each charge uses the same pattern string; the total below uses formataMoedaSimbolo instead.
    mValorFrete.setText(TextFormat.formataMoeda(cte.getTotais().getValorFrete(), "#,##0.00"));
    mValorColeta.setText(TextFormat.formataMoeda(cte.getTotais().getValorColeta(), "#,##0.00"));
    mValorEntrega.setText(TextFormat.formataMoeda(cte.getTotais().getValorEntrega(), "#,##0.00"));
    mValorSeguro.setText(TextFormat.formataMoeda(cte.getTotais().getValorSeguro(), "#,##0.00"));
    mValorPedagio.setText(TextFormat.formataMoeda(cte.getTotais().getValorPedagio(), "#,##0.00"));
    mValorHospedagem.setText(TextFormat.formataMoeda(cte.getTotais().getValorHospedagem(), "#,##0.00"));
    mValorOutros.setText(TextFormat.formataMoeda(cte.getTotais().getValorOutros(), "#,##0.00"));
    calcularTotal(cte);
  }

  /**
   * Overwrites valorTotal on the Cte passed in, so any other holder of that object sees the new
   * sum. The sum includes ICMS, which this fragment does not display: frete 100.00, coleta 10.00,
   * icms 12.00 and zeros elsewhere give 122.00. BigDecimal.add throws NullPointerException if any
   * of the eight values is null.
   */
  private void calcularTotal(Cte cte){
    Cte.Totais totais = cte.getTotais();
    // Starting from zero keeps the result independent of any valorTotal already stored on the Cte.
    totais.setValorTotal(BigDecimal.ZERO);
    totais.setValorTotal(totais.getValorTotal().add(totais.getValorFrete())
        .add(totais.getValorColeta()).add(totais.getValorEntrega())
        .add(totais.getValorSeguro()).add(totais.getValorPedagio())
        .add(totais.getValorHospedagem()).add(totais.getValorOutros())
        .add(totais.getValorIcms()));
    mValorTotal.setText(TextFormat.formataMoedaSimbolo(totais.getValorTotal()));
  }
}
