package io.ralravio.core.domain.encryptionkey;

import javax.inject.Inject;

import unnamed.KeyStore;

/**
 * Holds only the KeyStore it is built with and adds no behaviour of its own.
 */
public final class EncryptMessageUseCase {

    public final KeyStore keyStore;

    @Inject
    public EncryptMessageUseCase(KeyStore keyStore) {

        this.keyStore = keyStore;

    }
}
