/*
 * Holds the AuthRepository received through its injected constructor in a public final field that
 * is assigned exactly once.
 */
package io.ralravio.core.domain.passwordrecovery;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class ValidateRecoveryCodeUseCase {
    public final AuthRepository authRepository;

    @Inject
    public ValidateRecoveryCodeUseCase(AuthRepository authRepository) {
        super();
        this.authRepository = authRepository;
    }
}
