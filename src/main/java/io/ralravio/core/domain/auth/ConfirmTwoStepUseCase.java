/*
 * Stores the AuthRepository supplied by its @Inject constructor in a public final field assigned
 * once.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class ConfirmTwoStepUseCase {

    public final AuthRepository authRepository;

    @Inject
    public ConfirmTwoStepUseCase(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
