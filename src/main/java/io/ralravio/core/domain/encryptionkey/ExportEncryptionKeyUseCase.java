package io.ralravio.core.domain.encryptionkey;

import android.content.Context;

import javax.inject.Inject;

import unnamed.KeyStore;

/**
 * Keeps an Android Context alongside the KeyStore. Both are injected, and neither is touched here.
 */
public final class ExportEncryptionKeyUseCase {

    public final Context context;
    public final KeyStore keyStore;

    @Inject
    public ExportEncryptionKeyUseCase(Context context, KeyStore keyStore) {

        this.context = context;
        this.keyStore = keyStore;

    }
}
