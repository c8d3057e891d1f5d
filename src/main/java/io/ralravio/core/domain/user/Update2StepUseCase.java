/*
 * Holds the injected users repository in a public final field and defines no methods of its own.
 */
package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class Update2StepUseCase {
    public final UsersRepository usersRepository;

    @Inject
    public Update2StepUseCase(final UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }
}
