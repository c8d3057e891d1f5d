package io.ralravio.core.domain.encryptionkey;

import javax.inject.Inject;

import unnamed.EncryptionKeyRepository;

/**
 * The repository comes in through the constructor and is fixed for the object's lifetime.
 */
public final class RenameEncryptionKeyUseCase {
  public final EncryptionKeyRepository keyRepository;

  @Inject
  public RenameEncryptionKeyUseCase(EncryptionKeyRepository keyRepository) {
    this.keyRepository = keyRepository;
  }
}
