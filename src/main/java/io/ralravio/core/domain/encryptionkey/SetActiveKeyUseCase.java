/*
 * Use case that only keeps the EncryptionRepository handed to its injectable constructor.
 */
package io.ralravio.core.domain.encryptionkey;

import javax.inject.Inject;

import unnamed.EncryptionRepository;

public final class SetActiveKeyUseCase {
  /**
   * Public and final, assigned once.
   */
  public final EncryptionRepository keyRepository;

  @Inject
  public SetActiveKeyUseCase(EncryptionRepository keyRepository) {
    this.keyRepository = keyRepository;
  }
}
