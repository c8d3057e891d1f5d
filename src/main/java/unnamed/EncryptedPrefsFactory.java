package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class EncryptedPrefsFactory {

    /**
     * Builds preferences whose keys are encrypted with AES256-SIV and whose values are encrypted
     * with AES256-GCM. Both keysets are wrapped by an Android Keystore master key.
     */
    public static final SharedPreferences createEncryptedSharedPreferences(Context context, String prefFileName) {
        try {
            KeyHolder keyHolder = new KeyHolder(context);
            // A fresh KeyHolder must not already carry a spec. This guard fails if one is present.
            if (keyHolder.spec != null) {
                ArgumentErrors.fail("KeyScheme set after setting a KeyGenParamSpec");
                return null;
            }
            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The key is AES-256 in GCM mode with
            // no padding.
            keyHolder.spec = new KeyGenParameterSpec.Builder(keyHolder.alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            KeyGenParameterSpec spec = keyHolder.spec;
            if (spec == null) {
                NullErrors.fail("KeyGenParameterSpec was null after build() check");
                return null;
            }
            Object obj = KeyStoreLock.LOCK;
            // These checks re-validate the built spec. Any mismatch fails before the keystore is
            // touched.
            if (spec.getKeySize() != 256) {
                ListAppendUtils.failWithValue(spec.getKeySize(), "invalid key size, want 256 bits got ", " bits");
                return null;
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                CodecHelper.failWithValue(Arrays.toString(spec.getBlockModes()), "invalid block mode, want GCM got ");
                return null;
            }
            if (spec.getPurposes() != 3) {
                BuilderKeyValueAppender.failWithValue(spec.getPurposes(), "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                return null;
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                CodecHelper.failWithValue(Arrays.toString(spec.getEncryptionPaddings()), "invalid padding mode, want NoPadding got ");
                return null;
            }
            // With user authentication on, a validity window of at least one second is required.
            // Per-operation authentication is rejected.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                ArgumentErrors.fail("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                return null;
            }
            // The lock keeps concurrent callers from both generating a key for the same alias. An
            // existing key under the alias is reused, never replaced.
            synchronized (KeyStoreLock.LOCK) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore must be loaded with null before it can be queried.
                keyStore.load(null);
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        // ProviderException is unchecked. It is wrapped so key-generation failures
                        // surface as GeneralSecurityException.
                        throw new GeneralSecurityException(e.getMessage(), e);
                    }
                }
            }
            String keystoreAlias2 = spec.getKeystoreAlias();
            // A deterministic scheme for keys means the same preference name always encrypts to
            // the same stored name, so lookups still work.
            SecurePreferences.KeyScheme keyEncryptionScheme = SecurePreferences.KeyScheme.AES256_SIV;
            SecurePreferences.ValueScheme valueEncryptionScheme = SecurePreferences.ValueScheme.AES256_GCM;
            // The AEAD types are registered before any keyset handle is built or primitive
            // requested.
            AeadRegistrar.register();
            StreamingAeadRegistrar.register();
            Context applicationContext = context.getApplicationContext();
            KeysetStore.Builder builder = new KeysetStore.Builder();
            builder.keyTemplate = keyEncryptionScheme.getTemplate();
            if (applicationContext == null) {
                ArgumentErrors.fail("need an Android context");
                return null;
            }
            builder.context = applicationContext;
            // The key and value keysets live under separate names in the same preference file.
            builder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            builder.prefFileName = prefFileName;
            builder.setMasterKeyUri("android-keystore://" + keystoreAlias2);
            KeysetStore keyKeysetStore = builder.build();
            KeyHandle keyHandle;
            synchronized (keyKeysetStore) {
                keyHandle = keyKeysetStore.keysetManager.getKeysetHandle();
            }
            builder = new KeysetStore.Builder();
            builder.keyTemplate = valueEncryptionScheme.getTemplate();
            builder.context = applicationContext;
            builder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            builder.prefFileName = prefFileName;
            builder.setMasterKeyUri("android-keystore://" + keystoreAlias2);
            KeysetStore valueKeysetStore = builder.build();
            KeyHandle valueHandle;
            synchronized (valueKeysetStore) {
                valueHandle = valueKeysetStore.keysetManager.getKeysetHandle();
            }
            DeterministicAeadPrimitive deterministicAeadPrimitive = keyHandle.getPrimitive(DeterministicAeadPrimitive.class);
            AeadPrimitive aeadPrimitive = valueHandle.getPrimitive(AeadPrimitive.class);
            // Mode 0 is Context.MODE_PRIVATE.
            return new SecurePreferences(prefFileName, applicationContext.getSharedPreferences(prefFileName, 0), aeadPrimitive, deterministicAeadPrimitive);
        } catch (Throwable throwable) {
            // Any throwable, including checked security and I/O exceptions, is rethrown unchanged
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
