/*
 * Keeps the AuthRepository passed to its injected constructor in a public final field and defines
 * no other behavior.
 */
package io.ralravio.core.domain.twostepenable;

import io.ralravio.core.data.auth.repository.AuthRepository;

import javax.inject.Inject;

public final class TwoStepEnableInteractor {

    public final AuthRepository authRepository;

    @Inject
    public TwoStepEnableInteractor(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

}
