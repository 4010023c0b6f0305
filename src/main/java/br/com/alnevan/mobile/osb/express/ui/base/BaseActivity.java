/*
 * Gives each ui screen shared helpers on top of AppCompatActivity. They cover one tracked progress
 * dialog, Toast and Snackbar messages, hiding the soft keyboard and access to the application's
 * AppComponent. onCreate also watches the static BaseViewModel.sAutenticacao signal, so any screen
 * built on this class shows the authentication message when the signal fires.
 */
package br.com.alnevan.mobile.osb.express.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.alnevan.mobile.osb.express.AppBase;
import br.com.alnevan.mobile.osb.express.di.AppComponent;
import br.com.alnevan.mobile.osb.express.util.CommonUtils;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the ui screens: progress dialog, messages, keyboard and the re-login message for an
 * expired session.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen closes and the login screen opens, as the presenters' onUnauthoried does.
        BaseViewModel.sAutenticacao.observe(this, v -> Util.msgAutenticacao(this, "Erro de Autenticação", "Usuario já conectado em outro sistema.", (dialog, which) -> {
            // This runs when the message's button is pressed. The current screen is finished and
            // LoginActivity is started, and no flags are set, so other screens on the back stack
            // stay.
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }));
    }

    public AppComponent getAppComponent() {
        // The Application is cast to AppBase, so if the app's application class is not AppBase
        // this throws ClassCastException.
        return ((AppBase) getApplication()).getComponent();
    }

    /**
     * Replaces any dialog still open, so only one is ever shown.
     */
    public void showDialog(String message) {
        // Closing the old dialog first matters because mDialog only keeps the newest one, and a
        // dialog it loses could no longer be dismissed.
        hideDialog();
        mDialog = CommonUtils.createDialog(this, message);
    }

    public void hideDialog() {
        // Does nothing when no dialog was created or it is already closed. mDialog keeps its
        // reference after dismiss.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showSnackBar(String message) {
        // android.R.id.content is every activity's content root, so this works whatever layout the
        // subclass sets.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Stays until the user taps OK.
     */
    public void showSnackBarConfirm(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("OK", v -> snackbar.dismiss());
        snackbar.show();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
