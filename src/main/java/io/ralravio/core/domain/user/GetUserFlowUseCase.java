/*
 * Accepts a users repository on injection but keeps no reference to it and defines no methods.
 */
package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class GetUserFlowUseCase {

    @Inject
    public GetUserFlowUseCase(final UsersRepository repository) {

    }
}
