/*
 * Keeps the AuthRepository passed to its injected constructor in a public final field and defines
 * no other behavior.
 */
package io.ralravio.core.domain.twosteplogin;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class TwoStepLoginInteractor {

    public final AuthRepository authRepository;

    @Inject
    public TwoStepLoginInteractor(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

}
