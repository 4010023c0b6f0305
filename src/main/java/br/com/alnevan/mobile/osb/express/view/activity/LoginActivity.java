/*
 * Signs a user in against a central authentication service and, on success, stores the returned
 * token and profile in shared preferences before moving on to the main screen. login validates the
 * two fields, builds a UserDTO whose environment follows the "ambiente" preference, and passes it
 * to CentralPresenter. The success path calls ServiceFirebaseId with the token, then
 * checarParametros either opens MainActivity directly or first fetches the company list.
 * Fingerprint sign-in is optional: on each resume with the "fingerprint" preference on, an EC key
 * is generated in AndroidKeyStore and a signature initialized with it is handed to
 * FingerprintLoginHandler, which onPause and back stop.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.ActivityLoginBinding;
import br.com.alnevan.mobile.osb.express.firebase.ServiceFirebaseId;
import br.com.alnevan.mobile.osb.express.model.entity.AuthenticateResponse;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.entity.UserDTO;
import br.com.alnevan.mobile.osb.express.model.enumerated.AmbienteSistema;
import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.ui.main.MainActivity;
import br.com.alnevan.mobile.osb.express.util.Prefs;
import br.com.alnevan.mobile.osb.express.view.handler.FingerprintLoginHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    /**
     * Request code that onActivityResult treats as a sign-up result; an OK result with it closes
     * this screen.
     */
    private static final int REQUEST_SIGNUP = 0;
    /**
     * App identifier sent in every UserDTO.
     */
    private static final String APP = "osb";

    private ActivityLoginBinding binding;

    /**
     * Shortcuts to the binding's login and password fields. They are null until cfgBinding runs in
     * onCreate.
     */
    EditText mLogin;
    EditText mSenha;

    /**
     * The handler and the three crypto objects are created anew in carregarFingerprintService on
     * each resume with fingerprint on. The handler stays null while that preference has never been
     * on, so onPause and onBackPressed check it first.
     */
    private FingerprintLoginHandler handler;
    private KeyPairGenerator keyPairGenerator;
    private KeyStore keyStore;
    private Signature signature;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLifecycleOwner(this);

        // cfgBinding must run before any click can reach login, because login and
        // validarDadosLogin read mLogin and mSenha.
        cfgBinding();
        cfgView();
    }

    private void cfgBinding() {
        mLogin = binding.edtLogin;
        mSenha = binding.edtSenha;
    }

    private void cfgView() {
        binding.tbLogin.setTitle("");
        setSupportActionBar(binding.tbLogin);

        binding.btnLogar.setOnClickListener(v -> login());

        binding.linkAssinatura.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://apps.company.example/central/contrate/contrate.jsf?service=OSB");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });

        binding.txtCopyright.setOnClickListener(v -> {
            Uri uri = Uri.parse("http://www.company.example/");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        });
    }

    @Override
    protected void onResume() {
        // Because this runs on every resume, returning from the settings screen re-reads the
        // "fingerprint" preference and shows or hides the icon to match.
        verificarBiometria();
        super.onResume();
    }

    public void login() {

        Log.d(TAG, "Login inciado.");

        // Validation marks empty fields with errors, and nothing is sent when it fails. The
        // closing log line runs in both cases.
        if (validarDadosLogin()) {

            UserDTO dto = new UserDTO();
            // "ambiente" defaults to true, so with nothing stored the request targets homologação;
            // false selects produção.
            if (Prefs.getBoolean(this, "ambiente", true)) {
                dto.setEnviroment(AmbienteSistema.HOMOLOGACAO.getValue());
            } else {
                dto.setEnviroment(AmbienteSistema.PRODUCAO.getValue());
            }
            dto.setApp(APP);
            // Spaces are removed anywhere in both values, matching what validarDadosLogin checked,
            // so " ab c " is sent as "abc".
            dto.setUsername(mLogin.getText().toString().replaceAll(" ", ""));
            dto.setPassword(mSenha.getText().toString().replaceAll(" ", ""));

            new CentralPresenter(LoginActivity.this).autenticar(new CentralPresenter.AuthenticateListener() {
                @Override
                public void onSuccess(AuthenticateResponse response) {
                    // Only StatusCentral.SUCESSO counts as success; any other status on a
                    // delivered response is shown as a refusal.
                    if (response.getStatus().equals(StatusCentral.SUCESSO)) {

                        Log.d(TAG, "Autenticado com sucesso.");
                        gravarDadosUsc(response.getUser().getAuthToken(), response.getUser().getEmail(), response.getUser().getName());
                        new ServiceFirebaseId().consultarFirebaseTokenUsc(response.getUser().getAuthToken(), Prefs.getAmbiente(LoginActivity.this), getApplicationContext());
                        // finish comes before checarParametros opens MainActivity, so this screen
                        // is not left under the main screen.
                        finish();
                        checarParametros();
                    } else {
                        Log.d(TAG, "Autenticação recusada.");
                        Toast.makeText(LoginActivity.this, "Autenticação recusada.", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(String error) {
                    // Transport or server errors get a generic retry toast; the error text goes
                    // only to the log.
                    Log.d(TAG, "Erro ao autenticar. Erro: " + error);
                    Toast.makeText(LoginActivity.this, "Erro ao autenticar, Tente novamente", Toast.LENGTH_LONG).show();
                }
            }, dto);
        }
        Log.d(TAG, "Login finalizado.");
    }

    private void verificarBiometria() {
        // "fingerprint" defaults to false. INVISIBLE hides the icon but keeps its space in the
        // layout.
        if (Prefs.getBoolean(this, "fingerprint", false)) {
            binding.imgFingerprint.setVisibility(View.VISIBLE);
            carregarFingerprintService();
        } else {
            binding.imgFingerprint.setVisibility(View.INVISIBLE);
        }
    }

    private void carregarFingerprintService() {
        try {
            Log.d(TAG, "Iniciando serviços de biometria.");

            // An exception while obtaining any of these services is logged by the catch below, and
            // fingerprint listening is not started.
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            signature = Signature.getInstance("SHA256withECDSA");

            handler = new FingerprintLoginHandler(this);

            Log.d(TAG, "Serviços de biometrica carregados com sucesso.");

            // generateKeys catches its own errors, so a failed generation still falls through to
            // initSignature, which returns false if the stored key cannot be used.
            generateKeys();

            // Listening starts only when the signature was initialized with the stored private
            // key; the CryptoObject ties that signature to the fingerprint check.
            if (initSignature()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(signature);
                handler = new FingerprintLoginHandler(this);
                handler.startAuth(fingerprintManager, cryptoObject);
            }
        } catch (Exception e) {
            Log.d(TAG, "Erro ao carregar os serviços de biometria. Erro: " + e.getMessage());
        }
    }

    /**
     * Creates a secp256r1 signing key pair under the alias "authFingerprint", limited to SHA-256
     * digests and usable only after user authentication. It runs on each resume with fingerprint
     * on, and errors are only logged.
     */
    private void generateKeys() {
        Log.d(TAG, "Gerando par de chaves.");

        try {
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("authFingerprint", KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setUserAuthenticationRequired(true)
                    .build();

            keyPairGenerator.initialize(keyGenParameterSpec);
            keyPairGenerator.generateKeyPair();

            Log.d(TAG, "Par de chaves criado com sucesso.");

        } catch (Exception e) {
            Log.d(TAG, "Erro ao gerar o par de chaves. Erro " + e.getMessage());
        }

    }

    /**
     * For AndroidKeyStore, load(null) has to come before getKey. The key is looked up under the
     * same alias that generateKeys uses, with no password. Any exception yields false, so the
     * caller sees one flag for every failure.
     */
    private boolean initSignature() {
        try {
            Log.d(TAG, "Iniciando KeyStore.");

            keyStore.load(null);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey("authFingerprint", null);
            signature.initSign(privateKey);

            Log.d(TAG, "KeyStore iniciado.");

            return true;

        } catch (Exception e) {
            Log.d(TAG, "Erro ao inicializar o KeyStore. Erro " + e.getMessage());
        }
        return false;
    }

    /**
     * A null or blank token leaves all three preferences untouched, so a session stored earlier
     * stays as it was. Email and name are stored as given.
     */
    private void gravarDadosUsc(String authToken, String emailUsc, String nomeUsc) {
        if (authToken != null && !authToken.trim().isEmpty()) {
            Prefs.setString(this, "uscToken", authToken);
            Prefs.setString(this, "emailUsc", emailUsc);
            Prefs.setString(this, "nameUsc", nomeUsc);
            Log.d(TAG, "Dados da Central gravados no SharedPreferences.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_SIGNUP closes this screen; every other result is ignored.
        if (requestCode == REQUEST_SIGNUP) {
            if (resultCode == RESULT_OK) {
                this.finish();
            }
        }
    }

    @Override
    protected void onPause() {
        // Authentication is started again by verificarBiometria in onResume.
        if (handler != null)
            handler.stopAuth();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (handler != null)
            handler.stopAuth();

        // super is not called, so back does not finish this activity: the whole task moves behind
        // other apps and the login screen is still there when the user returns.
        moveTaskToBack(true);
    }

    private boolean validarDadosLogin() {
        // Both fields are checked even when the first fails, so both errors can show at once, and
        // a filled field has its error cleared with null. For example, login "  " with password
        // "x" returns false with only the login error set.
        boolean valid = true;

        String email = mLogin.getText().toString().replaceAll(" ", "");
        String password = mSenha.getText().toString().replaceAll(" ", "");

        if (email.isEmpty()) {
            mLogin.setError(" Digite o usuário");
            valid = false;
        } else {
            mLogin.setError(null);
        }

        if (password.isEmpty()) {
            mSenha.setError(" Digite a mSenha");
            valid = false;
        } else {
            mSenha.setError(null);
        }

        return valid;
    }

    private void checarParametros() {
        // "listaEmpresa" holds the first company's federal tax number. When it is already stored,
        // MainActivity opens without a request.
        String lista = Prefs.getString(this, "listaEmpresa", null);
        if (lista == null) {
            new CentralPresenter(this).listarEmpresa(new Observer<RetListCompany>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(RetListCompany retEmpresa) {
                    // An empty list stores nothing, so the next login fetches again; if the stream
                    // then completes, MainActivity still opens.
                    if (!retEmpresa.getCompanies().isEmpty())
                        Prefs.setString(LoginActivity.this, "listaEmpresa", retEmpresa.getCompanies().get(0).getFederalTaxNumber());
                }

                @Override
                public void onError(Throwable e) {
                    Log.d(TAG, "Erro ao listar empresas. Erro: " + e.getMessage());
                    Toast.makeText(getApplicationContext(), "Erro ao carregar empresas, Tente novamente", Toast.LENGTH_LONG).show();
                }

                // Under RxJava, onComplete and onError are exclusive, so after an error
                // MainActivity is not opened. On completion, preferences are reset to defaults,
                // with "fingerprint" off; "ambiente" keeps the environment this login used
                // (homologação when none was chosen).
                @Override
                public void onComplete() {
                    Prefs.setInteger(LoginActivity.this, "contadorDoc", 0);
                    Prefs.setString(LoginActivity.this, "listaIniciar", "HOJE");
                    Prefs.setBoolean(LoginActivity.this, "autoLogin", true);
                    Prefs.setBoolean(LoginActivity.this, "ambiente", Prefs.getBoolean(LoginActivity.this, "ambiente", true));
                    Prefs.setBoolean(LoginActivity.this, "fingerprint", false);

                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items open another screen, and the result of super is returned for them
        // too.
        switch (item.getItemId()) {
            case R.id.menu_login_configuracoes:
                startActivity(new Intent(this, EnviromentActivity.class));
                break;
            case R.id.menu_login_ajuda:
                startActivity(new Intent(this, InformacoesActivity.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
