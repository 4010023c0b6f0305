/*
 * Shows the ICMS tax data, CFOP and operation nature of a Cte. onCreateView binds seven TextViews,
 * and onCreate subscribes to DetalheCteActivity.publish. The first Cte received fills the views,
 * after which the subscription is disposed. onDestroy disposes a subscription that never received
 * a Cte. Values are shown with toString, without number formatting.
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
import br.com.alnevan.mobile.osb.express.view.activity.DetalheCteActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A simple {@link Fragment} subclass.
 */
public class DetalhamentoIcmsFragment extends Fragment {

  @BindView(R.id.icmsPercRedBC) TextView mIcmsPercRedBC;
  @BindView(R.id.icmsBC) TextView mIcmsBC;
  @BindView(R.id.icmsAliq) TextView mIcmsAliq;
  @BindView(R.id.icmsValorCred) TextView mIcmsValorCred;
  @BindView(R.id.icmsValor) TextView mIcmsValor;
  @BindView(R.id.CFOP) TextView mCfop;
  @BindView(R.id.situacaoTrib) TextView mSituacaoTrib;
  /**
   * Shared between onCreate, the consumer and onDestroy. It is disposed after the first Cte or at
   * destruction, whichever comes first.
   */
  private Disposable disposable;

  public DetalhamentoIcmsFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_detalhamento_icms, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    disposable = DetalheCteActivity.publish.subscribe(new Consumer<Cte>() {
      @Override
      public void accept(Cte entidadeCTe) throws Exception {
        // Writes into the views bound in onCreateView. Disposing afterwards makes later Cte
        // emissions have no effect here.
        putFields(entidadeCTe);
        disposable.dispose();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The isDisposed check skips the call when the consumer has already disposed after receiving a
    // Cte.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  private void putFields(Cte cte) {
    // Joins the CFOP and the operation nature with " / ", so a CFOP C and nature N display as "C /
    // N".
    mCfop.setText(cte.getCfop().toString() + " / " + cte.getNaturezaOperacao());
    mSituacaoTrib.setText(cte.getImposto().getSituacaoTributaria().toString());
    // Reduction percentage and credit value are the only optional items, and a null there shows as
    // empty text. A null base, rate, value, situation or CFOP throws NullPointerException on
    // toString.
    mIcmsPercRedBC.setText(cte.getImposto().getPercentualReducaoBC() != null ? cte.getImposto().getPercentualReducaoBC().toString() : "");
    mIcmsBC.setText(cte.getImposto().getBaseCalculo().toString());
    mIcmsAliq.setText(cte.getImposto().getAliquota().toString());
    mIcmsValorCred.setText(cte.getImposto().getValorCredito() != null ? cte.getImposto().getValorCredito().toString() : "");
    mIcmsValor.setText(cte.getImposto().getValor().toString());
  }
}
