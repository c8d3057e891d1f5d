/*
 * A JCA provider registered under the name "AndroidKeyStore" binds a KeyStore type and an AES
 * KeyGenerator to its two nested classes, and both share one static map from alias to secret key.
 * Generating a key with a KeyGenParameterSpec puts it into the map under the spec's alias. The
 * KeyStore side reads, lists, replaces and deletes entries of that same map. The map is static and
 * nothing shown clears it, so keys outlive any one KeyStore instance and carry over between tests
 * in the same JVM. install must run before code asks the JCA for either service.
 */
package io.ralravio.host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore", which the Robolectric host lacks: AES keys made by KeyGenerator
 * with a KeyGenParameterSpec are kept in memory under their alias and handed out by KeyStore, so
 * the app's encrypted preferences (the cookie store) work under the host. Installed by the host
 * (the start command, the tests) before the app starts.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Shared by the generator and the store. A ConcurrentHashMap refuses null keys and values, so
     * a null alias makes put throw.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public static void install() {
        // The check is by name, so repeated installs add the provider only once.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "In-memory stand-in of the Android keystore");
        // The JCA builds the class named for each "Type.Algorithm" entry by reflection, which is
        // why the nested classes are public, static and have no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type throws ClassCastException here. The spec is kept for
            // engineGenerateKey, which needs both its size and its alias, so that init must come
            // first.
            this.spec = (KeyGenParameterSpec) params;
            // A null random keeps the SecureRandom made with the field.
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is needed");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The spec's size is in bits: 256 gives 32 bytes.
            byte[] bytes = new byte[spec.getKeySize() / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A later key under the same alias replaces the earlier one.
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an alias with no key gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only secret keys can be stored: any other Key type throws ClassCastException.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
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
         * Load and store do nothing, so KeyStore.load(null) succeeds, and entries live only in the
         * map.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
