/*
 * Keeps the AuthRepository handed to its injected constructor in a public final field, set once
 * during construction and never reassigned.
 */
package io.ralravio.core.domain.passwordrecovery;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class SendPasswordRecoveryEmailUseCase {
    public final AuthRepository authRepository;

    @Inject
    public SendPasswordRecoveryEmailUseCase(AuthRepository authRepository) {
        super();
        this.authRepository = authRepository;
    }
}
