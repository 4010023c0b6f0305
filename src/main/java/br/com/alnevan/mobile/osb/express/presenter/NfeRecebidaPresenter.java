/*
 * Converts received NF-e documents. It posts the issuer CNPJ and a list of access keys to the NF-e
 * service with the token read at construction, and shows a blocking dialog that RequestCallback
 * dismisses when the call ends.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import br.com.alnevan.mobile.osb.express.model.entity.EnvConverterNfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetConverterNfe;
import br.com.alnevan.mobile.osb.express.model.service.ServiceOSB;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import java.util.List;

public class NfeRecebidaPresenter {

    private ProgressDialog dialog;
    private ServiceOSB service;
    private String authToken;

    public NfeRecebidaPresenter(Context context) {
        this.dialog = new ProgressDialog(context);
        this.dialog.setIndeterminate(true);
        this.service = ServiceOSB.getInstance(Prefs.getAmbiente(context));
        this.authToken = Prefs.getAuthToken(context);
    }
    /**
     * The key list is given to setChavesAcesso without checks, so an empty list is still sent to
     * the service.
     */
    public void converterNfeRecebida (final RequestListener<RetConverterNfe> request, String cnpjEmitente, List<String> chavesAcesso) {
        dialog.setMessage("Convertendo NF-e...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {
            EnvConverterNfe envConverterNfe = new EnvConverterNfe();
            envConverterNfe.setCnpjEmitente(cnpjEmitente);
            envConverterNfe.setChavesAcesso(chavesAcesso);

            service.getNFeService().converterNFe(authToken, envConverterNfe)
                    .enqueue(new RequestCallback<>(request, dialog));
        } catch (Exception e) {
            // Only errors from building or enqueueing the call end up here; network failures come
            // through RequestCallback.onFailure.
            Log.d("ALNEVAN.TMS", e.getMessage());
            request.onError(e.getMessage());
        }
    }
}
