/*
 * Holds the AuthRepository given through its @Inject constructor as a public final field, set once
 * at construction.
 */
package io.ralravio.core.domain.registration;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class QuickRegisterUseCase {
  public final  AuthRepository authRepository;

  @Inject
  public QuickRegisterUseCase(AuthRepository authRepository) {
    this.authRepository = authRepository;
  }
}
