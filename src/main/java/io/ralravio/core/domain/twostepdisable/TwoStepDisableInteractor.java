/*
 * Keeps the AuthRepository passed to its injected constructor in a public final field and defines
 * no other behavior.
 */
package io.ralravio.core.domain.twostepdisable;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class TwoStepDisableInteractor {

    public final AuthRepository authRepository;

    @Inject
    public TwoStepDisableInteractor(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

}
