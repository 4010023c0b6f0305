/*
 * Chooses the first real screen at startup. When the "fingerprint" preference is true it goes
 * straight to LoginActivity. Otherwise it tries auto-login with the stored "uscToken" through
 * CentralPresenter. A confirmed token opens MainActivity, a rejected token is cleared before
 * sending the user to login, and an error, a missing token or disabled auto-login also lead to
 * login.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.util.Prefs;

public class SplashActivity extends AppCompatActivity {

    private final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Prefs.getBoolean(this, "fingerprint", false))
            sendToLoginActivity();
        else
            validarToken();
    }

    private void validarToken() {
        Log.d(TAG, "Iniciando validação de token da central");

        String token = Prefs.getString(this, "uscToken", null);
        // When the preference was never stored, autoLogin defaults to true.
        boolean autoLogin = Prefs.getBoolean(this, "autoLogin", true);

        // A blank or whitespace-only token counts as absent and skips the network check.
        if (token != null && !token.trim().isEmpty() && autoLogin) {
            new CentralPresenter(this).validarToken(new CentralPresenter.ValidateTokenListener() {
                @Override
                public void onSuccess(Boolean isAutenticado) {
                    if (isAutenticado) {
                        Log.d(TAG, "Autenticado com sucesso via token.");
                        finish();
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {
                        // Removing the rejected token means the next launch goes to login without
                        // trying it again.
                        Prefs.setString(SplashActivity.this, "uscToken", null);
                        sendToLoginActivity();
                    }
                }

                @Override
                public void onError(String error) {
                    sendToLoginActivity();
                }
            }, token);
            Log.d(TAG, "Validação de token da central concluída.");

        } else {
            sendToLoginActivity();
        }
    }

    private void sendToLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // This activity is finished, so it is not left on the back stack behind the next screen.
        finish();
    }

}
