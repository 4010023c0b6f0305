/*
 * Makes the calls to the central service for login, token checks, company lookup and Firebase
 * token linking, and passes the results to listener interfaces or RxJava observers. The
 * constructor reads the auth token and environment from Prefs once, so the company calls send the
 * values held when the presenter was built. Calls started by the user show the shared
 * ProgressDialog and dismiss it on response or termination; the token and Firebase calls show
 * none. Company and Firebase requests carry three headers: the token as given, plus the app name
 * and environment name, both Base64 encoded.
 */
package br.com.alnevan.mobile.osb.express.presenter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import br.com.alnevan.mobile.osb.express.model.entity.AuthenticateResponse;
import br.com.alnevan.mobile.osb.express.model.entity.EnrollTokenResponse;
import br.com.alnevan.mobile.osb.express.model.entity.GetTokenResponse;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.entity.ReturnCompany;
import br.com.alnevan.mobile.osb.express.model.entity.UserDTO;
import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;
import br.com.alnevan.mobile.osb.express.model.service.ServiceCentral;
import br.com.alnevan.mobile.osb.express.util.Prefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CentralPresenter {
    private Context context;
    /**
     * A single dialog serves autenticar and both company loaders, so overlapping calls reuse it
     * and the first one to finish dismisses it.
     */
    private ProgressDialog dialog;
    private ServiceCentral service;
    /**
     * Read only in the constructor, so a token stored in Prefs afterwards is not seen by this
     * presenter.
     */
    private String authToken;
    private AmbienteSistema ambienteSistema;

    public CentralPresenter(Context context) {
        this.context = context;
        dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        service = ServiceCentral.getInstance();

        authToken = Prefs.getAuthToken(context);
        ambienteSistema = Prefs.getAmbiente(context);
    }

    /**
     * Retrofit on Android runs enqueue callbacks on the main thread, which lets them touch the
     * dialog. A 2xx response passes its body, which may be null, to onSuccess; any other status
     * reports a fixed refusal message. The dialog is dismissed after the listener runs.
     */
    public void autenticar(AuthenticateListener authenticateListener, UserDTO user) {
        dialog.setMessage("Autenticando...");
        dialog.show();

        try {
            service.getCentralService().autenticar(user).enqueue(new Callback<AuthenticateResponse>() {
                @Override
                public void onResponse(Call<AuthenticateResponse> call, Response<AuthenticateResponse> response) {
                    if (response.isSuccessful()) {
                        authenticateListener.onSuccess(response.body());
                    } else {
                        authenticateListener.onError("Autenticação recusada.");
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<AuthenticateResponse> call, Throwable t) {
                    // Network or conversion failures land here; dialogOnError dismisses the dialog
                    // and passes on the throwable's message.
                    dialogOnError(authenticateListener, dialog, t.getMessage());
                }
            });
        } catch (Exception e) {
            // Building or enqueuing the call can throw synchronously; that path is reported the
            // same way as a failed request.
            dialogOnError(authenticateListener, dialog, e.getMessage());
        }
    }

    /**
     * Sends the token as a text/plain body and shows no dialog. A non-2xx response, or a failure
     * to send, reaches onError. Boolean.valueOf gives true only for "true" in any letter case; any
     * other body, or null, gives false.
     */
    public void validarToken(ValidateTokenListener listener, String token){
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), token);
            service.getCentralService().validarToken(requestBody).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        listener.onSuccess(Boolean.valueOf(response.body()));
                    } else listener.onError(response.message());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    listener.onError(t.getMessage());
                }
            });
        } catch (Exception e) { listener.onError(e.getMessage()); }
    }


    /**
     * Unlike the observer overload, this sets no schedulers and shows no dialog, so the caller
     * chooses threads when subscribing. The request is made on subscription, and an error shows a
     * long toast with its message before reaching the subscriber.
     */
    public Observable<RetListCompany> listarEmpresa() {
        HashMap<String, String> param = new HashMap<>();
        param.put("X-Alnevan-Token", authToken);
        param.put("X-Alnevan-App", Base64.encodeToString("osb".getBytes(), Base64.NO_WRAP));
        // name() gives the constant's name, for example HOMOLOGACAO, which is then Base64 encoded;
        // NO_WRAP keeps line breaks out of the header value.
        param.put("X-Alnevan-Enviroment", Base64.encodeToString(ambienteSistema.name().getBytes(), Base64.NO_WRAP));

        return service.getCentralService().obterEmpresas(param)
                .doOnError(t -> Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show());
    }

    /**
     * Runs the request on the io scheduler and delivers to CompaniesObserver on the main thread.
     * doOnTerminate dismisses the dialog on both completion and error.
     */
    public void listarEmpresa(Observer<RetListCompany> CompaniesObserver) {
        dialog.setMessage("Carregando Empresas ...");
        dialog.show();
        // Set after show so the back button and outside touches cannot close the dialog while
        // loading.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {
            HashMap<String, String> param = new HashMap<>();
            param.put("X-Alnevan-Token", authToken);
            param.put("X-Alnevan-App", Base64.encodeToString("osb".getBytes(), Base64.NO_WRAP));
            param.put("X-Alnevan-Enviroment", Base64.encodeToString(ambienteSistema.name().getBytes(), Base64.NO_WRAP));

            service.getCentralService().obterEmpresas(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .subscribe(CompaniesObserver);

        } catch (Exception e) {
            Log.d("ACME.TMS", String.valueOf(e.getMessage()));
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Header building can throw, for example a NullPointerException when ambienteSistema
            // is null. The exception is sent to the observer as onError through a one-shot error
            // Observable, so the caller handles both failure paths alike.
            Observable.<RetListCompany>error(e).subscribe(CompaniesObserver);
        }
    }

    /**
     * Same flow as the observer overload of listarEmpresa, but it fetches one company, passing id
     * beside the headers.
     */
    public void companyCompletefinal(Observer<ReturnCompany> RetCompaniesObserver, String id) {
        dialog.setMessage("Carregando Empresa ...");
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try {
            HashMap<String, String> param = new HashMap<>();
            param.put("X-Alnevan-Token", authToken);
            param.put("X-Alnevan-App", Base64.encodeToString("osb".getBytes(), Base64.NO_WRAP));
            param.put("X-Alnevan-Enviroment", Base64.encodeToString(ambienteSistema.name().getBytes(), Base64.NO_WRAP));

            service.getCentralService().companyComplete(id,param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .subscribe(RetCompaniesObserver);

        } catch (Exception e) {
            Log.d("ACME.TMS", String.valueOf(e.getMessage()));
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Observable.<ReturnCompany>error(e).subscribe(RetCompaniesObserver);
        }
    }


    /**
     * Shows no dialog, as it runs from a service. Token and environment are the caller's, not the
     * ones read from Prefs.
     */
    public void consultarFirebaseToken(GetFirebaseTokenListener listener, String uscToken, AmbienteSistema ambiente) {
        service.getCentralService().consultarFirebaseToken(headersCentral(uscToken, ambiente)).enqueue(new Callback<GetTokenResponse>() {
            @Override
            public void onResponse(Call<GetTokenResponse> call, Response<GetTokenResponse> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    // A non-2xx response reports its status code and reason together, for example
                    // code 401 with reason Unauthorized gives "401 Unauthorized".
                    listener.onError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<GetTokenResponse> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends the Firebase token as a text/plain body, with no dialog, like consultarFirebaseToken.
     */
    public void vincularFirebaseToken(VincularFirebaseTokenListener listener, String firebaseToken, String uscToken, AmbienteSistema ambiente) {
        // No try block surrounds these steps, unlike validarToken, so an exception while building
        // the body or call reaches the caller instead of the listener.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), firebaseToken);
        service.getCentralService().vincularFirebaseToken(body, headersCentral(uscToken, ambiente)).enqueue(new Callback<EnrollTokenResponse>() {
            @Override
            public void onResponse(Call<EnrollTokenResponse> call, Response<EnrollTokenResponse> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    // Same code-and-reason message format as consultarFirebaseToken.
                    listener.onError(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<EnrollTokenResponse> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        });
    }

    /**
     * The same three headers listarEmpresa sends.
     */
    private HashMap<String, String> headersCentral(String token, AmbienteSistema ambiente) {
        // A new map is built on each call, so callers may keep or change the returned headers
        // without affecting later requests.
        HashMap<String, String> param = new HashMap<>();
        param.put("X-Alnevan-Token", token);
        param.put("X-Alnevan-App", Base64.encodeToString("osb".getBytes(), Base64.NO_WRAP));
        param.put("X-Alnevan-Enviroment", Base64.encodeToString(ambiente.name().getBytes(), Base64.NO_WRAP));
        return param;
    }

    /**
     * Dismisses the dialog if it is showing, then reports msg. Both steps run only when a dialog
     * is given, and both callers in this class pass the presenter's dialog, which the constructor
     * always sets.
     */
    private void dialogOnError(AuthenticateListener listener, Dialog dialog, String msg) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onError(msg);
        }
    }

    /**
     * autenticar reports each outcome through one of these, onError carrying either the fixed
     * refusal text or a failure message.
     */
    public interface AuthenticateListener {
        void onSuccess(AuthenticateResponse response);
        void onError(String msg);
    }
    public interface GetCompanyListener {
        void onSuccess(RetListCompany response);
        void onError(String msg);
    }

    /**
     * onSuccess gets the token check's result parsed from the body by validarToken; onError gets
     * the HTTP reason phrase or the failure message.
     */
    public interface ValidateTokenListener {
        void onSuccess(Boolean response);
        void onError(String msg);
    }

    /**
     * Used by consultarFirebaseToken; onError text is either code and reason or the failure
     * message.
     */
    public interface GetFirebaseTokenListener {
        void onSuccess(GetTokenResponse response);
        void onError(String msg);
    }

    /**
     * Used by vincularFirebaseToken, with the same onError text formats as
     * GetFirebaseTokenListener.
     */
    public interface VincularFirebaseTokenListener {
        void onSuccess(EnrollTokenResponse response);
        void onError(String msg);
    }
}
