/*
 * Holds an injected ProfileRepository in a public final field. The shown class has no other state
 * and no methods.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

public final class RemoveCommonStatusUseCase {
   public final ProfileRepository profileRepository;

   @Inject
   public RemoveCommonStatusUseCase(ProfileRepository profileRepository0)
   {
      super();
      
      this.profileRepository = profileRepository0;
   }
}
