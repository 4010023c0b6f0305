/*
 * Adapts a Retrofit callback to a RequestListener and closes the progress dialog the caller
 * showed. onResponse passes the body to onSuccess only for status 200, maps 401 and 403 to
 * onUnauthoried, and turns every other status into an onError message that carries the code.
 * onFailure reports the throwable's message.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.ProgressDialog;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCallback<T> implements Callback<T> {

    private ProgressDialog dialog;
    private RequestListener<T> listener;

    /**
     * Takes a raw RequestListener, so the compiler does not check that its type matches T; a
     * mismatched listener fails only when onSuccess is called at runtime.
     */
    public RequestCallback(RequestListener listener, ProgressDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // isSuccessful covers 200 to 299, but only 200 reaches onSuccess; a 204, for example,
        // falls to the default branch and is reported through onError as "... HTTP: 204".
        if (response.isSuccessful() && response.code() == 200){

            listener.onSuccess(response.body());

        }else {

            // 401 and 403 go to onUnauthoried. The listed 3xx, 4xx and 5xx codes go to onError.
            // Any other code also goes to onError.
            switch (response.code()){

                // A 400 gets only the code text, " HTTP: 400", without the support message that
                // the other codes carry.
                case 400: listener.onError(" HTTP: " + response.code());
                    break;

                case 401: listener.onUnauthoried("Acesso não autorizado HTTP: " + response.code());
                    break;

                case 403: listener.onUnauthoried("Acesso não autorizado HTTP: " + response.code());
                    break;

                case 404:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 405: listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 301:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 302:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 304:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 410:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 500:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 502:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                case 503:listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

                default: listener.onError("Falha na conexão, entre em contato com o suporte ALNEVAN HTTP: " + response.code());
                    break;

            }
        }
        // Dismissed after the listener has run, so if the listener starts another request on the
        // same presenter, the dialog it just showed again is closed here.
        if (dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Here the dialog closes before the listener runs, the opposite order from onResponse.
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        // String.valueOf keeps a null message out of the log call; the listener still receives
        // t.getMessage(), which may be null.
        Log.d("ALNEVAN.TMS", String.valueOf(t.getMessage()));
        listener.onError(t.getMessage());
    }
}
