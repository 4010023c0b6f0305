/*
 * Fills a detail panel with the DIFAL tax values of a Cte received from
 * DetalheCteActivity.publish. The fragment subscribes in onCreate, takes the first Cte emitted,
 * writes its DIFAL values into the bound text views and then cancels its own subscription.
 * putFields writes to views bound in onCreateView, so the Cte has to arrive after the view exists.
 * Because the source is a PublishSubject, it also has to be emitted after this subscription is
 * made.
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

public class DetalhamentoDifalFragment extends Fragment {

    /**
     * Held so the subscription can cancel itself after one item, and so onDestroy can cancel it if
     * no item ever came.
     */
    private Disposable disposable;

    @BindView(R.id.difalBC)  TextView mDifalBC;
    @BindView(R.id.difalAliqFCP) TextView mDifalAliqFCP;
    @BindView(R.id.difalAliqInterna) TextView mDifalAliqInterna;
    @BindView(R.id.difalAliqInterestadual) TextView mDifalAliqInterestadual;
    @BindView(R.id.difalDifalPercProv) TextView mDifalDifalPercProv;
    @BindView(R.id.difalValorIcmsUfDestino) TextView mDifalValorIcmsUfDestino;
    @BindView(R.id.difalValorIcmsUfRemetente) TextView mDifalValorIcmsUfRemetente;
    @BindView(R.id.difalValorIcmsFCP) TextView mDifalValorIcmsFCP;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalhamento_difal, container, false);
        ButterKnife.bind(this, view);



        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposable = DetalheCteActivity.publish.subscribe(new Consumer<Cte>() {
            @Override
            public void accept(Cte cte) throws Exception {
                putFields(cte);
                // Disposing inside accept makes the fragment react to one Cte only; later
                // emissions on the shared subject are ignored.
                disposable.dispose();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the case where no Cte was emitted before the fragment was destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void putFields(Cte cte) {
        // With no DIFAL data, the views keep their layout text. When DIFAL data is present, each
        // value is printed with toString, so every one of those getters must return non-null.
        if(cte.getImposto().getDifal()!= null) {
            mDifalBC.setText(cte.getImposto().getDifal().getBaseCalculo().toString());
            mDifalAliqFCP.setText(cte.getImposto().getDifal().getAliquotaFCP().toString());
            mDifalAliqInterna.setText(cte.getImposto().getDifal().getAliquotaInterna().toString());
            mDifalAliqInterestadual.setText(cte.getImposto().getDifal().getAliquotaInterestadual().toString());
            mDifalDifalPercProv.setText(cte.getImposto().getDifal().getPercentualProvisorio().toString());
            mDifalValorIcmsUfDestino.setText(cte.getImposto().getDifal().getValorICMSUFDestino().toString());
            mDifalValorIcmsUfRemetente.setText(cte.getImposto().getDifal().getValorICMSUFRemetente().toString());
            mDifalValorIcmsFCP.setText(cte.getImposto().getDifal().getValorICMSFCP().toString());
        }
    }
}
