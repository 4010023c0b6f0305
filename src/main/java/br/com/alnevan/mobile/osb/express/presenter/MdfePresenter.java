/*
 * Wraps the two Mdfe endpoints behind a progress dialog. Each method shows a non-cancellable
 * dialog and builds the Retrofit call with the token read from Prefs at construction. It then
 * enqueues the call with a RequestCallback that receives both the listener and the dialog.
 * Exceptions thrown while building or enqueuing the call are logged and passed to the listener's
 * onError.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import br.com.alnevan.mobile.osb.express.model.entity.Mdfe;
import br.com.alnevan.mobile.osb.express.model.entity.RetEnvio;
import br.com.alnevan.mobile.osb.express.model.entity.RetListaMdfe;
import br.com.alnevan.mobile.osb.express.model.service.ServiceOSB;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import java.util.HashMap;

import retrofit2.Call;

public class MdfePresenter {

    private ServiceOSB service;
    private ProgressDialog dialog;
    private String authToken;

    public MdfePresenter(Context context) {
        this.dialog = new ProgressDialog(context);
        this.dialog.setIndeterminate(true);
        this.service = ServiceOSB.getInstance(Prefs.getAmbiente(context));
        this.authToken = Prefs.getAuthToken(context);
    }

    public void listar(RequestListener<RetListaMdfe> requestListener, String cnpj, String dataInicio, String dataFim) {
        dialog.setMessage("Carregando...");
        dialog.show();
        // With both flags false, neither back press nor outside taps can dismiss the dialog; it
        // stays up until closed in code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {

            // Values go out exactly as given under the server's parameter names; no date or cnpj
            // format is checked here.
            HashMap<String, String> map = new HashMap<>();
            map.put("cnpj", cnpj);
            map.put("dataInicial", dataInicio);
            map.put("dataFinal", dataFim);

            Call<RetListaMdfe> call = service.getMdfeService().lista(authToken, map);
            call.enqueue(new RequestCallback<>(requestListener, dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            requestListener.onError(e.getMessage());
        }
    }

    public void enviarMDFe(RequestListener<RetEnvio> requestListener, Mdfe mdfe, boolean autorizar) {
        dialog.setMessage("Enviando dados...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {
            // The autorizar flag and the Mdfe are forwarded unchanged to the POST.
            Call<RetEnvio> call = service.getMdfeService().enviarMDFe(authToken, autorizar, mdfe);
            call.enqueue(new RequestCallback<>(requestListener, dialog));
        } catch (Exception e) {
            Log.d("ALNEVAN.TMS", e.getMessage());
            requestListener.onError(e.getMessage());
        }
    }
}
