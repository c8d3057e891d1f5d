/*
 * Builds SearchRemoteUsersUseCase for Toothpick by fetching a UsersRepository from the supplied
 * scope and handing it to the constructor.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchRemoteUsersUseCase__Factory implements Factory<SearchRemoteUsersUseCase> {
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * With all annotation flags false, Toothpick caches nothing and runs createInstance for every
    * injection.
    */
   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }

   @Override
   public SearchRemoteUsersUseCase createInstance(Scope scope) {
      Scope scope1 = this.getTargetScope(scope);
      UsersRepository usersRepository = scope1.getInstance(UsersRepository.class);
      return new SearchRemoteUsersUseCase(usersRepository);
   }
}
