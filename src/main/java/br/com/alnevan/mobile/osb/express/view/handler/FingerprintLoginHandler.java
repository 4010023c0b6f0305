/*
 * Fingerprint callback for the login screen, with the same start, cancel and toast behaviour as
 * the settings handler. A successful scan does not log in by itself. It reads the stored
 * `uscToken`, applies the `ambiente` preference, and asks `CentralPresenter` to validate the
 * token. A valid token finishes the login screen and opens `MainActivity`. An invalid token is
 * erased, and a missing token only shows a message. Every branch of the success path ends by
 * calling `stopAuth`.
 */
package br.com.alnevan.mobile.osb.express.view.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.util.Util;

public class FingerprintLoginHandler extends FingerprintManager.AuthenticationCallback {
    private final String TAG = "FingerLoginHandler";

    @Nullable
    private CancellationSignal cancellationSignal;

    private Context context;
    public FingerprintLoginHandler(Context context) {
        this.context = context;
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // Created before the permission check so `stopAuth` can always cancel it.
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            // Without `USE_FINGERPRINT`, no scan starts and no callback ever arrives.
            return;
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopAuth() {
        if (cancellationSignal != null) {
            Log.d(TAG, "Parando listener login biométrico.");
            cancellationSignal.cancel();
            // Nulling the signal makes later `stopAuth` calls no-ops.
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Log.d(TAG, errString.toString());
        Toast.makeText(context, errString, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        Log.d(TAG, helpString.toString());
        Toast.makeText(context, helpString, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onAuthenticationFailed() {
        Log.d(TAG, "Autenticação recusada.");
        Toast.makeText(context, "Autenticação recusada.", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        Log.d(TAG, "Iniciando autenticação via biometria");
        // A null default means no token has been saved yet.
        String token = Prefs.getString(context, "uscToken", null);
        // The `ambiente` preference, which defaults to true when unset, is handed to `Util` before
        // the token request is made.
        Util.obterAmbienteSistema(Prefs.getBoolean(context, "ambiente", true));
        // An empty or whitespace-only token counts as missing and goes to the else branch.
        if (token != null && !token.trim().isEmpty()) {
            new CentralPresenter(context).validarToken(new CentralPresenter.ValidateTokenListener() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (aBoolean) {
                        ((Activity) context).finish();
                        Intent it = new Intent(context, MainActivity.class);
                        context.startActivity(it);
                    } else {
                        // Erasing the rejected token means the next successful scan goes straight
                        // to the "digite seu usuário" branch until a new token is saved.
                        Prefs.setString(context, "uscToken", null);
                        Toast.makeText(context, "Autenticação expirada. Digite seu usuário e senha.", Toast.LENGTH_LONG)
                                .show();
                    }
                    stopAuth();
                }

                @Override
                public void onError(String erro) {
                    // A request error keeps the stored token, so another scan can retry
                    // validation.
                    stopAuth();
                    Toast.makeText(context, "Autenticação recusada. Erro " + erro, Toast.LENGTH_LONG)
                            .show();
                }
            }, token);
        } else {
            // Stops scanning, since a fingerprint alone cannot log in without a stored token.
            stopAuth();
            Toast.makeText(context, "Autenticação não realizada. Digite seu usuário e senha.", Toast.LENGTH_LONG)
                .show();
        }
    }
}
