/*
 * Polls the server for the status of one document, identified by a hash, and shows progress and
 * the result in a dialog. Although the class extends Thread, run reposts itself to the given
 * Handler: each pass shows the dialog if needed, sends one status query and schedules the next
 * pass two seconds later, for up to 50 passes. A final status in the reply removes the handler's
 * queued callbacks, so no already scheduled poll runs, while an in-progress status only updates
 * the text. The "Fechar" button also clears the queue, and while closeActivity is true it finishes
 * the activity.
 */
package br.com.alnevan.mobile.osb.express.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaStatus;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

public class ConsultaStatusCte extends Thread {

	private TextView status, txtInformacoes;
	private ProgressBar progressBar;
	private ImageView imageView;
	private AlertDialog alertDialog;
	private Activity context;
	private String mHash;
	private Handler mHandler;
	/**
	 * Counts the queries sent so far and is checked against the limit of 50 in run.
	 */
	private int mContadorStatusCte;
	/**
	 * While true, the "Fechar" button also finishes the host activity.
	 */
	private boolean closeActivity =true;


	/**
	 * Builds the dialog once and looks up its views before any pass runs. The handler must be the
	 * one that run posts to, because "Fechar" and final statuses clear it.
	 */
	public ConsultaStatusCte(Activity context, String hash, Handler mHandler) {

		this.context = context;
		this.mHash = hash;
		this.mHandler = mHandler;

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflater = context.getLayoutInflater();
		// The root is null because the AlertDialog supplies the parent of this view.
		View view = inflater.inflate(R.layout.dialog_status_cte, null);
		builder.setView(view);

		builder.setNegativeButton("Fechar", (dialog, which) -> {
			// A null token removes every callback and message on this handler, not only this
			// poller's, which stops further polls before the dialog closes.
			mHandler.removeCallbacksAndMessages(null);
			alertDialog.dismiss();
			if (closeActivity){
				context.finish();
			}

		});

		alertDialog = builder.create();

		status = view.findViewById(R.id.statusNfe);
		txtInformacoes = view.findViewById(R.id.txtInfCte);
		progressBar = view.findViewById(R.id.progressBar);
		imageView = view.findViewById(R.id.imgStatus);

	}

	@Override
	public void run() {
		// Thread.run does nothing here because no target Runnable was given to the Thread
		// constructor.
		super.run();

		// run repeats, so only the first pass actually shows the dialog.
		if (!alertDialog.isShowing()) {
			alertDialog.show();
		}

		// With 50 queries two seconds apart, polling gives up after about 100 seconds; the 51st
		// pass takes the failure branch.
		if (mContadorStatusCte < 50) {

			mContadorStatusCte++;

			// A new presenter is created for each query.
			CtePresenter presenter = new CtePresenter(context);
			presenter.consultarStatusCte(new RequestListener<RetConsultaStatus>() {
				@Override
				public void onSuccess(RetConsultaStatus retorno) {
					// EM_PROCESSAMENTO only updates the text and leaves the spinner and the next
					// poll in place. Each other listed status is final: it hides the spinner,
					// shows an icon and clears the handler. A status not listed changes nothing,
					// so polling goes on.
					switch (retorno.getStatus()) {
						case EM_PROCESSAMENTO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText("O documento " + retorno.getNrConhecimento() + " serie " + retorno.getNrSerie() + " está " + retorno.getStatus());
							break;
						case CANCELADO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText("O documento " + retorno.getNrConhecimento() + " serie " + retorno.getNrSerie() + " está " + retorno.getStatus());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_cancelado);
							mHandler.removeCallbacksAndMessages(null);

							break;
						case AUTORIZADO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText("O documento " + retorno.getNrConhecimento() + " serie " + retorno.getNrSerie() + " está " + retorno.getStatus());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_autorizado);
							mHandler.removeCallbacksAndMessages(null);
							break;
						// INUTILIZADO reuses the denegado icon, and ERRO and both contingency
						// states reuse the cancelled icon.
						case INUTILIZADO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText("O documento " + retorno.getNrConhecimento() + " serie " + retorno.getNrSerie() + " está " + retorno.getStatus());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_denegado);
							mHandler.removeCallbacksAndMessages(null);
							break;
						case DENEGADO:
							status.setText(retorno.getStatus().toString());
							// DENEGADO, REJEITADO and ERRO show the server's message instead of
							// the built sentence with the document number and series.
							txtInformacoes.setText(retorno.getMensagem());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_denegado);
							mHandler.removeCallbacksAndMessages(null);
							break;
						case REJEITADO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText(retorno.getMensagem());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_rejeitado);
							mHandler.removeCallbacksAndMessages(null);
							break;
						case ERRO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText(retorno.getMensagem());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_cancelado);
							mHandler.removeCallbacksAndMessages(null);
							break;
						case CONTINGENCIA_ENVIO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText("O documento " + retorno.getNrConhecimento() + " serie " + retorno.getNrSerie() + " está " + retorno.getStatus());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_cancelado);
							mHandler.removeCallbacksAndMessages(null);
							break;
						case CONTINGENCIA_RETORNO:
							status.setText(retorno.getStatus().toString());
							txtInformacoes.setText("O documento " + retorno.getNrConhecimento() + " serie " + retorno.getNrSerie() + " está " + retorno.getStatus());
							progressBar.setVisibility(View.INVISIBLE);
							imageView.setVisibility(View.VISIBLE);
							imageView.setImageResource(R.mipmap.ic_cancelado);
							mHandler.removeCallbacksAndMessages(null);
							break;
					}


				}

				@Override
				public void onError(String msg) {
					Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
					alertDialog.dismiss();
				}

				@Override
				public void onUnauthoried(String msg) {
					// Stops polling and closes the dialog. Once the user acknowledges the message,
					// it finishes this activity and opens the login screen.
					mHandler.removeCallbacksAndMessages(null);
					alertDialog.dismiss();
					Util.msgAutenticacao(context, "Erro de Autenticação", "Usuario já conectado em outro sistema.",
							(dialog, which) -> {
								context.finish();

								Intent intent = new Intent(context, LoginActivity.class);
								context.startActivity(intent);

							});

				}
			}, mHash);

			// Reposts this same object, so the counter and the view references carry over between
			// passes.
			mHandler.postDelayed(this, 2000);
		} else {
			// After the last attempt it reports failure, clears the handler and closes the dialog,
			// but leaves the activity open.
			Toast.makeText(context, "Falha ao consultar Status", Toast.LENGTH_LONG).show();
			mHandler.removeCallbacksAndMessages(null);
			alertDialog.dismiss();
		}
	}

}
