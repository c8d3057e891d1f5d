/*
 * Creates SharedPreferences whose names and values are encrypted with Tink keysets, which are
 * themselves protected by an AES-256-GCM master key in the Android Keystore. The method builds and
 * checks the master key spec, then generates that key under a lock if its alias is absent. It then
 * loads a deterministic keyset for names and an AEAD keyset for values, both stored in the named
 * preference file. Any failure is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class EncryptedPrefsFactory {
    // Keeps two callers from generating the master key for one alias at once.
    private static final Object KEY_GEN_LOCK = new Object();

    public static final SharedPreferences createEncryptedSharedPreferences(Context context, String prefFileName) {
        try {
            KeyHolder keyHolder = new KeyHolder(context);
            if (keyHolder.spec != null) {
                throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
            }
            // Purpose 3 is encrypt plus decrypt; GCM, NoPadding and 256 bits are the values the
            // checks below demand.
            keyHolder.spec = new KeyGenParameterSpec.Builder(keyHolder.alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            KeyGenParameterSpec spec = keyHolder.spec;
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            // These checks restate the builder settings, so changing one side without the other
            // makes creation throw IllegalArgumentException.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
            }
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
            }
            // A key that requires user authentication must allow a validity window of at least one
            // second, because per-use authentication is refused.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // The lock makes the check-then-generate step atomic for callers of this class, so a
            // missing alias gets one key rather than competing ones.
            synchronized (KEY_GEN_LOCK) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore must be loaded, here with null, before it can be queried.
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
            }
            String keystoreAlias2 = spec.getKeystoreAlias();
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Registering both Tink configs is what makes the AEAD and deterministic AEAD
            // primitives obtainable below.
            AeadConfig.register();
            DeterministicAeadConfig.register();
            Context applicationContext = context.getApplicationContext();
            AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
            // AES256-SIV for names is deterministic, so the same preference name always maps to
            // the same stored key and lookups work.
            builder.withKeyTemplate(keyEncryptionScheme.getKeyTemplate());
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            // The keyset is kept under this fixed entry in the prefFileName preferences and
            // encrypted with the master key named by the URI.
            builder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefFileName);
            builder.withMasterKeyUri("android-keystore://" + keystoreAlias2);
            AndroidKeysetManager keyKeysetStore = builder.build();
            KeysetHandle keyHandle;
            synchronized (keyKeysetStore) {
                keyHandle = keyKeysetStore.getKeysetHandle();
            }
            builder = new AndroidKeysetManager.Builder();
            // Values use AES256-GCM, which is randomized, so the same value encrypts differently
            // each time.
            builder.withKeyTemplate(valueEncryptionScheme.getKeyTemplate());
            builder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefFileName);
            builder.withMasterKeyUri("android-keystore://" + keystoreAlias2);
            AndroidKeysetManager valueKeysetStore = builder.build();
            KeysetHandle valueHandle;
            synchronized (valueKeysetStore) {
                valueHandle = valueKeysetStore.getKeysetHandle();
            }
            DeterministicAead deterministicAeadPrimitive = keyHandle.getPrimitive(DeterministicAead.class);
            Aead aeadPrimitive = valueHandle.getPrimitive(Aead.class);
            // The backing file is opened in private mode, and the two primitives wrap its names
            // and values.
            return new EncryptedSharedPreferences(prefFileName, applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE), aeadPrimitive, deterministicAeadPrimitive);
        } catch (Throwable throwable) {
            // Rethrows any Throwable as it is, checked or not; the throw keyword only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping.
        throw (T) thrown;
    }
}
