/*
 * Produces SearchRemoteGroupsUseCase for Toothpick: createInstance resolves a GroupsRepository
 * from the given scope and passes it to the constructor.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.group.GroupsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchRemoteGroupsUseCase__Factory implements Factory<SearchRemoteGroupsUseCase> {
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * Because every flag is false, the use case is unscoped and each request builds a separate
    * instance.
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
   public SearchRemoteGroupsUseCase createInstance(Scope scope) {
      Scope scope1 = this.getTargetScope(scope);
      GroupsRepository groupsRepository = scope1.getInstance(GroupsRepository.class);
      return new SearchRemoteGroupsUseCase(groupsRepository);
   }
}
