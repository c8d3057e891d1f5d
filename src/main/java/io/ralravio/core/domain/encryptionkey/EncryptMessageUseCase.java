package io.ralravio.core.domain.encryptionkey;

import javax.inject.Inject;

import unnamed.EncryptionRepository;

/**
 * Holds only the EncryptionRepository it is built with and adds no behaviour of its own.
 */
public final class EncryptMessageUseCase {

    public final EncryptionRepository keyStore;

    @Inject
    public EncryptMessageUseCase(EncryptionRepository keyStore) {

        this.keyStore = keyStore;

    }
}
