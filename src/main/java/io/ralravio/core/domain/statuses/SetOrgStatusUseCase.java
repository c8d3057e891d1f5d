/*
 * Holds an OrgsRepository and a UsersRepository received through constructor injection. The shown
 * class only stores them in public final fields.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

public final class SetOrgStatusUseCase {
   public final OrgsRepository orgsRepository;

   public final UsersRepository usersRepository;

   @Inject
   public SetOrgStatusUseCase(OrgsRepository orgsRepository0, UsersRepository usersRepository0)
   {
      super();
      
      this.orgsRepository = orgsRepository0;
      this.usersRepository = usersRepository0;
   }
}
