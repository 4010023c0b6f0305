/*
 * Polls the status of an issued MDF-e, identified by the hash passed in the intent, and shows the
 * outcome. mTask calls DataManager.consultarStatus on an io thread and handles the answer on the
 * main thread. The processing and contingency states repost mTask two seconds later. The other
 * states stop polling, show a status text, icon and message, set RESULT_OK and enable the close
 * button. onStop removes pending posts, and onRestart resumes polling while the progress bar is
 * still visible, that is, while no outcome has been shown.
 */
package br.com.alnevan.mobile.osb.express.ui.mdfe.novo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.DataManager;
import br.com.alnevan.mobile.osb.express.databinding.ActivityConsultaRetornoBinding;
import br.com.alnevan.mobile.osb.express.ui.base.BaseActivity;
import br.com.alnevan.mobile.osb.express.util.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ConsultaRetornoActivity extends BaseActivity {

    private ActivityConsultaRetornoBinding binding;

    @Inject
    DataManager dataManager;

    private Handler mHandler;
    private Runnable mTask;
    private String hash;
    private Integer numero;
    private Short serie;
    /**
     * Counts every answer received, whatever its status; it decides when the close button unlocks
     * during long processing.
     */
    private int count = 0;

    TextView mNumero;
    TextView mStatus;
    ProgressBar mProgress;
    ImageView mIcone;
    TextView mSubTitulo;
    Button mFechar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_consulta_retorno);
        binding.setLifecycleOwner(this);

        // The "hash", "numero" and "serie" extras are read without checks; numero and serie only
        // feed the header text.
        Bundle bundle = getIntent().getExtras();
        this.hash = bundle.getString("hash");
        this.numero = bundle.getInt("numero");
        this.serie = bundle.getShort("serie");

        cfgView();

        mHandler = new Handler();
        mTask = () -> dataManager.consultarStatus(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mdfe -> {
                    switch (mdfe.getStatus()) {
                        case EM_PROCESSAMENTO:
                        case EM_CONTINGENCIA:
                            // The next query is scheduled 2 * 1000 ms, or 2 s, later. Only these
                            // two states reschedule, so polling ends on any other status.
                            mHandler.postDelayed(mTask,2 * 1000);
                            break;
                        case AUTORIZADO:
                            mStatus.setText("Autorizado");
                            mProgress.setVisibility(View.INVISIBLE);
                            mIcone.setImageResource(R.mipmap.ic_autorizado);
                            mIcone.setVisibility(View.VISIBLE);
                            mSubTitulo.setText("O documento foi autorizado com sucesso");
                            setResult(Activity.RESULT_OK);
                            mFechar.setEnabled(true);
                            break;
                        case DENEGADO:
                            mStatus.setText("Denegado");
                            mProgress.setVisibility(View.INVISIBLE);
                            mIcone.setImageResource(R.mipmap.ic_denegado);
                            mIcone.setVisibility(View.VISIBLE);
                            mSubTitulo.setText(mdfe.getMensagem());
                            setResult(Activity.RESULT_OK);
                            mFechar.setEnabled(true);
                            break;
                        case REJEITADO:
                            mStatus.setText("Rejeitado");
                            mProgress.setVisibility(View.INVISIBLE);
                            mIcone.setImageResource(R.mipmap.ic_rejeitado);
                            mIcone.setVisibility(View.VISIBLE);
                            mSubTitulo.setText(mdfe.getMensagem());
                            setResult(Activity.RESULT_OK);
                            mFechar.setEnabled(true);
                            break;
                        // A document still reported as being typed is shown with the same error
                        // screen as ERRO.
                        case EM_DIGITACAO:
                        case ERRO:
                            mStatus.setText("Erro");
                            mProgress.setVisibility(View.INVISIBLE);
                            mIcone.setImageResource(R.mipmap.ic_cancelado);
                            mIcone.setVisibility(View.VISIBLE);
                            mSubTitulo.setText(mdfe.getMensagem());
                            setResult(Activity.RESULT_OK);
                            mFechar.setEnabled(true);
                            break;
                    }
                    // Say every answer reports processing: the sixth answer brings count to 6,
                    // roughly 10 s plus request time after the first query, and that enables close
                    // while polling continues.
                    count++;
                    // Só libera o botão fechar depois de várias tentativas
                    if (count > 5)
                        mFechar.setEnabled(true);
                }, e -> {
                    mStatus.setText("Erro no processamento");
                    mSubTitulo.setText("Tente novamente");
                    mProgress.setVisibility(View.INVISIBLE);
                    mIcone.setImageResource(R.mipmap.ic_cancelado);
                    mIcone.setVisibility(View.VISIBLE);
                    mFechar.setEnabled(true);
                });
        mHandler.post(mTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHandler != null)
            mHandler.removeCallbacks(mTask);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The progress bar is hidden by every outcome branch and by the error handler, so its
        // visibility tells whether polling should resume. The pending post is removed first so
        // that only one chain of queries runs.
        if (mHandler != null && mProgress.getVisibility() == View.VISIBLE) {
            mHandler.removeCallbacks(mTask);
            mHandler.post(mTask);
        }
    }

    private void cfgView() {
        mNumero = binding.txtNumeroConsulta;
        mStatus = binding.txtStatusConsulta;
        mProgress = binding.progressConsulta;
        mIcone = binding.imgConsultaConcluida;
        mSubTitulo = binding.txtEmProcessamento;
        mFechar = binding.btnConsultaFechar;
        // Close also returns RESULT_OK, so the caller gets the same result whether or not an
        // outcome was reached.
        mFechar.setOnClickListener(v -> {
            ConsultaRetornoActivity.this.setResult(Activity.RESULT_OK);
            ConsultaRetornoActivity.this.finish();
        });

        // The header reads "number/series", with the two parts padded to 9 and 3 characters by
        // Util.preencheZeroEsquerda.
        mNumero.setText(Util.preencheZeroEsquerda(numero.toString(), 9)
                + "/" + Util.preencheZeroEsquerda(serie.toString(), 3));
        mStatus.setText("Em processamento");
        mSubTitulo.setText("Aguarde. O manifesto de transporte (MDF-e) está sendo emitido");
        mProgress.setVisibility(View.VISIBLE);
        mIcone.setVisibility(View.INVISIBLE);
    }

}
