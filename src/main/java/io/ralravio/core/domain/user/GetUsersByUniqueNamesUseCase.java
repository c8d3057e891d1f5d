package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class GetUsersByUniqueNamesUseCase {
    /**
     * Public and final, set once by the constructor, so callers reach the repository directly.
     */
    public final UsersRepository usersRepository;

    @Inject
    public GetUsersByUniqueNamesUseCase(final UsersRepository usersRepository) {
        this.usersRepository = usersRepository;
    }
}
