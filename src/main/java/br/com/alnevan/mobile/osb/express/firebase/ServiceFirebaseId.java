/*
 * Keeps the Firebase token held by the central server in step with the device for a given USC
 * token and environment. consultarFirebaseTokenUsc reads the current Firebase token, asks
 * CentralPresenter which token the server holds, and calls sendTokenCentral to link the current
 * one only when the stored value is blank or different. Both server calls finish asynchronously
 * through listener callbacks, so the caller gets no result and each outcome, failures included,
 * ends only in a log line.
 */
package br.com.alnevan.mobile.osb.express.firebase;

import android.content.Context;
import android.util.Log;

import br.com.alnevan.mobile.osb.express.model.entity.EnrollTokenResponse;
import br.com.alnevan.mobile.osb.express.model.entity.GetTokenResponse;
import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class ServiceFirebaseId extends FirebaseInstanceIdService {

    private static final String TAG = "FirebaseID";

    /**
     * Firebase calls this when the token changes, but it only logs the new value, so the server is
     * updated only the next time consultarFirebaseTokenUsc runs.
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Token atualizado via Firebase: " + refreshedToken);

    }

    /**
     * The context is held by the anonymous listener and passed on to sendTokenCentral after the
     * lookup returns.
     */
    public void consultarFirebaseTokenUsc(String idTokenUsc, AmbienteSistema ambienteSistema, final  Context context) {

        final String firebaseToken = FirebaseInstanceId.getInstance().getToken();
        final String uscToken = idTokenUsc;
        final AmbienteSistema ambienteUsc = ambienteSistema;

        // If either token is null, the method returns without a request, a callback or a log line.
        if(firebaseToken != null && uscToken != null){

            new CentralPresenter(context).consultarFirebaseToken(new CentralPresenter.GetFirebaseTokenListener() {
                @Override
                public void onSuccess(GetTokenResponse response) {

                    String firebaseBanco = response.getFireBaseToken();

                    // A null or whitespace-only stored token counts as no registration, so the
                    // current token is sent as a new one.
                    if(firebaseBanco != null && !firebaseBanco.trim().isEmpty()) {

                        if (!firebaseToken.equals(firebaseBanco)) {
                            Log.d(TAG, "Atualizando Firebase ID");
                            sendTokenCentral( firebaseToken, uscToken, ambienteUsc, context);
                        }else{
                            Log.d(TAG, "Firebase ID inalterado");
                        }
                    }else{
                        Log.d(TAG, "Enviando novo Firebase ID");

                        sendTokenCentral(firebaseToken, uscToken, ambienteUsc, context);
                    }

                }

                @Override
                public void onError(String erro) {
                    Log.d(TAG, "Falha ao enviar o Firebase ID para a Central. Erro " + erro);

                }
            }, uscToken, ambienteSistema);
        }
    }

    private void sendTokenCentral(final String firebaseToken, final String uscToken, final AmbienteSistema ambienteSistema, final Context context) {

        if(uscToken != null && firebaseToken != null){

            new CentralPresenter(context).vincularFirebaseToken(new CentralPresenter.VincularFirebaseTokenListener() {
                @Override
                public void onSuccess(EnrollTokenResponse response) {

                    // Any status other than StatusCentral.SUCESSO counts as a failure and logs the
                    // server's message.
                    if (response.getStatus().equals(StatusCentral.SUCESSO)){
                        Log.d(TAG, "Firebase ID vinculado com sucesso.");
                    }else{
                        Log.d(TAG, "Falha ao vincular o Firebase ID. Erro " + response.getMsg());

                    }
                }

                @Override
                public void onError(String erro) {
                    Log.d(TAG, "Falha ao vincular o Firebase ID. Erro " + erro);
                }
            }, firebaseToken, uscToken, ambienteSistema);
        }
    }
}
