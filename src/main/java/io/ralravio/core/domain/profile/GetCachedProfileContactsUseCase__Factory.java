/*
 * Supplies GetCachedProfileContactsUseCase to Toothpick: createInstance resolves ProfileRepository
 * from the target scope and constructs the use case with it.
 */
package io.ralravio.core.domain.profile;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCachedProfileContactsUseCase__Factory implements Factory<GetCachedProfileContactsUseCase> {

   @Override
   public GetCachedProfileContactsUseCase createInstance(final Scope scope) {
      // The target scope is the scope passed in, unchanged, so the repository comes from whichever
      // scope requested the use case.
      final Scope currentScope = getTargetScope(scope);
      final ProfileRepository profileRepositoryTarget = currentScope.getInstance(ProfileRepository.class);
      return new GetCachedProfileContactsUseCase(profileRepositoryTarget);
   }

   @Override
   public Scope getTargetScope(final Scope scope) {
      return scope;
   }

   /**
    * These flags all return false, so Toothpick treats the use case as unscoped rather than as a
    * cached singleton or releasable instance.
    */
   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }
}
