/*
 * Stores an injected OrgsRepository in a public final field and declares no methods of its own.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgsRepository;

import javax.inject.Inject;

public final class RemoveOrgStatusUseCase {
   public final OrgsRepository orgsRepository;

   @Inject
   public RemoveOrgStatusUseCase(OrgsRepository orgsRepository0)
   {
      super();
      
      this.orgsRepository = orgsRepository0;
   }
}
