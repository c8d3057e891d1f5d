/*
 * Holds a PresenceSource and a UsersRepository supplied by constructor injection. The shown class
 * stores them in public final fields and declares no methods.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

import unnamed.PresenceSource;

public final class GetCommonStatusUseCase {
   public final PresenceSource commonStatus;

   public final UsersRepository usersRepository;

   @Inject
   public GetCommonStatusUseCase(PresenceSource commonStatus0, UsersRepository usersRepository0)
   {
      super();
      
      this.commonStatus = commonStatus0;
      this.usersRepository = usersRepository0;
   }
}
