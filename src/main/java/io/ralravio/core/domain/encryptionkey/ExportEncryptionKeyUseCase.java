package io.ralravio.core.domain.encryptionkey;

import android.content.Context;

import javax.inject.Inject;

import unnamed.EncryptionRepository;

/**
 * Keeps an Android Context alongside the EncryptionRepository. Both are injected, and neither is touched here.
 */
public final class ExportEncryptionKeyUseCase {

    public final Context context;
    public final EncryptionRepository keyStore;

    @Inject
    public ExportEncryptionKeyUseCase(Context context, EncryptionRepository keyStore) {

        this.context = context;
        this.keyStore = keyStore;

    }
}
