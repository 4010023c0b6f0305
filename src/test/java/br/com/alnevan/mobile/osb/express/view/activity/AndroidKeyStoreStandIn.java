/*
 * Registers a JCA provider named AndroidKeyStore whose EC KeyPairGenerator and KeyStore share one
 * static map from alias to key pair. The generator takes the alias from the KeyGenParameterSpec
 * given to initialize, makes a secp256r1 pair with the platform's EC generator and records it. The
 * store answers key lookups, deletions and alias queries from that same map. install must run
 * before the code under test asks for the provider, and it empties the map. Certificates are never
 * kept, so every certificate query returns null or false.
 */
package br.com.alnevan.mobile.osb.express.view.activity;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's "AndroidKeyStore" provider, which Robolectric does not have: EC key
 * pairs are made by the JDK and kept in memory under the alias of their KeyGenParameterSpec.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Static so that the Generator and Store instances, which the JCA framework creates by class
     * name, all see the same entries.
     */
    static final Map<String, KeyPair> KEYS = new HashMap<>();

    /**
     * Private so only install creates it; the put calls map the JCA service names to the nested
     * classes by name.
     */
    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "test stand-in for the Android keystore");
        put("KeyPairGenerator.EC", Generator.class.getName());
        put("KeyStore.AndroidKeyStore", Store.class.getName());
    }

    /** Replaces any copy left by an earlier Robolectric sandbox (its classes are another loader's). */
    public static void install() {
        // Clearing first drops pairs from an earlier test, so any alias found later was generated
        // in the current one.
        KEYS.clear();
        // Removing by name first is needed because addProvider does nothing when a provider of
        // that name is already registered.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static class Generator extends KeyPairGeneratorSpi {
        private String alias;

        /**
         * Ignored: the curve is fixed in generateKeyPair, and the alias comes only from the spec
         * overload.
         */
        @Override public void initialize(int keysize, SecureRandom random) { }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than KeyGenParameterSpec fails here with ClassCastException; only the
            // alias is taken, and the spec's other settings have no effect.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // addProvider appended this provider last, so this lookup finds a platform EC
                // generator ahead of this class instead of calling back into it.
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
                g.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair pair = g.generateKeyPair();
                // Storing under the alias is what makes the private key visible to Store;
                // generating again under the same alias replaces the earlier pair.
                KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                // generateKeyPair cannot declare checked exceptions, so failures are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        /**
         * The password is ignored; returns the private half only, or null when the alias was never
         * generated or has been deleted.
         */
        @Override public Key engineGetKey(String alias, char[] password) { KeyPair p = KEYS.get(alias); return p == null ? null : p.getPrivate(); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Importing entries is refused; keys reach the map only through Generator.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing because the map lives only in memory, but callers still have
         * to call KeyStore.load before use, as the KeyStore class requires.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
