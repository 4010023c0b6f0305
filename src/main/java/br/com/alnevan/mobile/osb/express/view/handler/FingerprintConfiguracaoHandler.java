/*
 * Fingerprint callback for the settings screen. `startAuth` begins a `FingerprintManager` scan
 * bound to a fresh `CancellationSignal`, and `stopAuth` cancels it and clears the signal. Error,
 * help and failure callbacks only log and show a toast. A success restarts `SettingsActivity` with
 * the extra `successFingerprint` set to true and finishes the current screen, so the context must
 * be an `Activity`.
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

import br.com.alnevan.mobile.osb.express.view.activity.SettingsActivity;

public class FingerprintConfiguracaoHandler extends FingerprintManager.AuthenticationCallback {
    private final String TAG = "FingerConfigHandler";

    @Nullable
    private CancellationSignal cancellationSignal;

    private Context context;
    public FingerprintConfiguracaoHandler(Context context) {
        this.context = context;
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // The signal is created even when the permission check below returns early, so a later
        // `stopAuth` still has something to cancel.
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            // Without `USE_FINGERPRINT`, no scan starts and no callback ever arrives.
            return;
        }
        // Flags 0 and a null handler mean callbacks are delivered on the main looper.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopAuth() {
        if (cancellationSignal != null) {
            Log.d(TAG, "Parando listener de biometria de configurações");
            cancellationSignal.cancel();
            // Nulling the signal makes repeated `stopAuth` calls no-ops.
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
        Toast.makeText(context, "Biometria cadastrada com sucesso!", Toast.LENGTH_SHORT)
                .show();
        // Throws `ClassCastException` if the handler was built with a non-`Activity` context.
        Activity activity = ((Activity) context);
        Intent it = new Intent(this.context, SettingsActivity.class);
        it.putExtra("successFingerprint", true);
        context.startActivity(it);
        activity.finish();
        // Stops listening after the new screen is launched.
        stopAuth();
    }
}
