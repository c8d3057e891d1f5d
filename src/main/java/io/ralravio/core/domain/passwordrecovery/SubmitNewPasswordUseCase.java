/*
 * Stores the injected AuthRepository in a public final field; the constructor assigns it once and
 * does nothing else.
 */
package io.ralravio.core.domain.passwordrecovery;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class SubmitNewPasswordUseCase {
    public final AuthRepository authRepository;

    @Inject
    public SubmitNewPasswordUseCase(AuthRepository authRepository) {
        super();
        this.authRepository = authRepository;
    }
}
