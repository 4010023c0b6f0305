/*
 * Picks the first screen at launch. With the "fingerprint" preference on it goes straight to
 * login; otherwise a stored "uscToken" with "autoLogin" enabled is checked through
 * CentralPresenter. A valid token opens MainActivity; an invalid token, an error, or a missing or
 * blank token goes to login. Each path finishes the splash screen.
 */
package br.com.alnevan.mobile.osb.express.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

public class SplashActivity extends AppCompatActivity {

    private final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A missing fingerprint preference counts as false, so the token path runs.
        if (Prefs.getBoolean(SplashActivity.this, "fingerprint", false)) {
            sendToLoginActivity();
        } else {
            validarToken();
        }
    }

    private void validarToken() {
        Log.d(TAG, "Iniciando validação de token da central");

        String token = Prefs.getString(this, "uscToken", null);
        // A missing autoLogin preference counts as enabled.
        boolean status = Prefs.getBoolean(this, "autoLogin", true);

        // A whitespace-only token is treated like no token and skips the server check.
        if (token != null && !token.trim().isEmpty() && status) {
            new CentralPresenter(SplashActivity.this)
                    .validarToken(new CentralPresenter.ValidateTokenListener() {

                        @Override
                        public void onSuccess(Boolean valid) {
                            if (valid) {
                                Log.d(TAG, "Autenticado com sucesso via token.");
                                // Finishing the splash keeps it off the back stack, so back from
                                // the main screen does not return here.
                                finish();
                                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(i);

                            } else {
                                // descarta o token inválido
                                Prefs.setString(SplashActivity.this, "uscToken", null);
                                // With the token cleared, the next launch goes to login without
                                // another server check.
                                sendToLoginActivity();
                            }

                        }

                        @Override
                        public void onError(String ex) {
                            // The token is kept on error, so the next launch tries validating it
                            // again.
                            sendToLoginActivity();
                        }
                    }, token);

            Log.d(TAG, "Validação de token da central concluída.");

        } else {
            sendToLoginActivity();
        }
    }

    /**
     * Login is started before the splash finishes, so the user is never left with no screen.
     */
    private void sendToLoginActivity() {
        Intent i = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }

}
