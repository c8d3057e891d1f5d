/*
 * Reads the current user's id from the session held by the injected users repository, through a
 * single method.
 */
package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class GetCurrentUserIdUseCase {

    public final UsersRepository usersRepository;

    @Inject
    public GetCurrentUserIdUseCase(final UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }

    /**
     * Asks the repository for its session on every call, so the id follows whichever session the
     * repository holds at that moment.
     */
    public final int getCurrentUserId() {
        return usersRepository.getSession().getUserId();
    }
}
