/*
 * Holds the injected users repository in a public final field and defines no methods, so it
 * exposes nothing else.
 */
package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class GetCurrentUserFlowUseCase {

    public final UsersRepository usersRepository;

    @Inject
    public GetCurrentUserFlowUseCase(final UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }
}
