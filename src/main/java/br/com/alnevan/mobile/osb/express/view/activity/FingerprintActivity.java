/*
 * Sets up fingerprint authentication bound to a signing key in the Android keystore. On each
 * onCreate, load gets the fingerprint service, an EC key pair generator, the keystore and a
 * SHA256withECDSA signature. It then calls generateKeys to create a P-256 key under the alias
 * "authFingerprint", and initSignature to bind the signature to that key's private half. The
 * initialised signature goes to the handler inside a CryptoObject. The three fields are filled in
 * load before either helper reads them, and every failure is logged and shown in a long toast.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.view.handler.FingerprintConfiguracaoHandler;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

public class FingerprintActivity extends AppCompatActivity {
    private final String TAG = "FingerprintActivity";


    /**
     * Created with this activity in onCreate before load runs, because load hands the scan to it.
     */
    private FingerprintConfiguracaoHandler handler;

    private KeyStore keyStore;
    private KeyPairGenerator keyPairGenerator;
    private Signature signature;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);

        handler = new FingerprintConfiguracaoHandler(this);

        load();
    }

    @Override
    public void onBackPressed() {
        // Tells the handler to stop the authentication started in load before the default back
        // handling closes the activity.
        handler.stopAuth();
        super.onBackPressed();
    }

    private void load() {

        try {
            Log.d(TAG, "Carregando serviços de biometria.");
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            // The generator and the KeyStore both use the "AndroidKeyStore" provider, so the key
            // made in generateKeys is the one initSignature later reads by its alias.
            keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            signature = Signature.getInstance("SHA256withECDSA");
            Log.d(TAG, "Serviços de biometria carregados com sucesso.");

            // A failure inside generateKeys is caught there, so load still goes on to
            // initSignature, which then fails if no key exists under the alias.
            generateKeys();

            // Authentication starts only when the signature was initialised; otherwise the user
            // has already seen the error toast and no scan begins.
            if (initSignature()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(signature);
                handler.startAuth(fingerprintManager, cryptoObject);
            }
        } catch (Exception e) {
            Log.d(TAG, "Erro ao carregar os serviços de biometria. Erro " + e.getMessage());
            Toast.makeText(FingerprintActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void generateKeys() {
        try {
            Log.d(TAG, "Gerando par de chaves.");
            // setUserAuthenticationRequired(true) lets the private key sign only inside an
            // operation the user has authenticated. That is why the signature is passed through a
            // CryptoObject rather than used directly.
            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder("authFingerprint", KeyProperties.PURPOSE_SIGN)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                            .setUserAuthenticationRequired(true)
                            .build());
            keyPairGenerator.generateKeyPair();
            Log.d(TAG, "Par de chaves gerado com sucesso.");
        } catch (Exception e) {
            Log.d(TAG, "Erro ao gerar o par de chaves. Erro " + e.getMessage());
            Toast.makeText(FingerprintActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private boolean initSignature() {
        try {
            Log.d(TAG, "Iniciando o KeyStore");
            // The Android keystore must be loaded before entries are read; it takes no input
            // stream, hence null, and its keys are read with a null password.
            keyStore.load(null);
            // getKey gives null when the alias is absent, and initSign then throws; the catch
            // turns that into a false return.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey("authFingerprint", null);
            signature.initSign(privateKey);
            Log.d(TAG, "KeyStore iniciado.");
            return true;
        } catch (Exception e) {
            Log.d(TAG, "Erro ao iniciar o KeyStore. Erro " + e.getMessage());
            Toast.makeText(FingerprintActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
    }
}
