/*
 * Stores one private key dump in an encrypted preferences file and derives a public key dump from
 * it. The preferences file is opened lazily on first use, so constructing KeyStorage does no file
 * or crypto work. After that, every read and write goes through getPrefs() and shares that one
 * instance.
 */
package io.ralravio.core.storage.encryption;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import javax.inject.Inject;

import unnamed.EncryptedPrefsFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class KeyStorage
{
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String KEY_RSA_PRIVATE = "rsa_private_key";
    private static final String PREFS_FILE_NAME = "e2e_keys";
    private final Context context;
    private final Lazy prefs$delegate;
    
    @Inject
    public KeyStorage(Context context) {
        this.context = context;
        this.prefs$delegate = LazyKt.lazy(() -> createPrefs(this));
    }
    
    public static SharedPreferences createPrefs(KeyStorage storage) {
        return prefs_delegate$lambda$0(storage);
    }
    
    private final SharedPreferences getPrefs() {
        return (SharedPreferences)this.prefs$delegate.getValue();
    }
    
    private static final SharedPreferences prefs_delegate$lambda$0(KeyStorage storage) {
        // The file name is written out here rather than taken from PREFS_FILE_NAME. Both hold
        // "e2e_keys", so changing only one of them would split the two.
        return EncryptedPrefsFactory.createEncryptedSharedPreferences(storage.context, "e2e_keys");
    }
    
    public final void deleteKeys() {
        // Clears every entry in the file, not only KEY_RSA_PRIVATE. apply() writes in the
        // background and reports no result.
        this.getPrefs().edit().clear().apply();
    }
    
    public final String getPrivateKeyDump() {
        return this.getPrefs().getString(KEY_RSA_PRIVATE, null);
    }
    
    public final String getPublicKeyDump() {
        // Returns null when no dump is stored or the dump has fewer than five "$"-separated parts.
        // For example "a$b$c$d$e$f" yields "a$b$c$d$e", while an empty dump splits into one part
        // and yields null.
        String it = this.getPrivateKeyDump();
        String s = null;
        if (it != null) {
            // The public key is the dump's first five parts (kty, e, alg, ext, n); the rest is private.
            List<String> parts = StringsKt.split(it, new String[] { "$" }, false, 0);
            if (parts.size() >= 5) {
                s = CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.take(parts, 5), "$", "", "", -1, "...", null);
            }
        }
        return s;
    }
    
    public final boolean hasKey() {
        return this.getPrivateKeyDump() != null;
    }
    
    public final boolean savePrivateKeyDump(String privateKeyDump) {
        // commit() writes synchronously and returns whether the write succeeded. Passing null
        // removes the entry, after which hasKey() returns false.
        return this.getPrefs().edit().putString(KEY_RSA_PRIVATE, privateKeyDump).commit();
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
