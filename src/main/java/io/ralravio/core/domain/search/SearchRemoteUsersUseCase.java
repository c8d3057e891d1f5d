/*
 * Keeps the UsersRepository passed to its injected constructor in a public final field, with no
 * further logic.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class SearchRemoteUsersUseCase {
   public final UsersRepository usersRepository;

   @Inject
   public SearchRemoteUsersUseCase(UsersRepository usersRepository) {
      this.usersRepository = usersRepository;
   }
}
