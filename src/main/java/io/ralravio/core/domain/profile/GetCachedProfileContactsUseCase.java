/*
 * Wraps a ProfileRepository supplied through the injected constructor, exposing it as a public
 * final field with no further logic.
 */
package io.ralravio.core.domain.profile;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

public final class GetCachedProfileContactsUseCase {

   public final ProfileRepository profileRepository;

   @Inject
   public GetCachedProfileContactsUseCase(final ProfileRepository profileRepository) {
      super();
      this.profileRepository = profileRepository;
   }
}
