/*
 * Wraps the injected UsersRepository in a public final field; the class has no other members or
 * behaviour.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class GetOwnUserIdUseCase {

    public final UsersRepository usersRepository;

    @Inject
    public GetOwnUserIdUseCase(UsersRepository usersRepository) {

        this.usersRepository = usersRepository;

    }
}
