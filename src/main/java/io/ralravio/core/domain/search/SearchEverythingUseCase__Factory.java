/*
 * Builds SearchEverythingUseCase for Toothpick by resolving five collaborators from the requesting
 * scope: three remote search use cases, the current-user-id use case and a dispatcher provider.
 * Every annotation flag is false, so the result is never cached and each injection constructs a
 * new object along with its lookups.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class SearchEverythingUseCase__Factory implements Factory<SearchEverythingUseCase> {
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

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
   public SearchEverythingUseCase createInstance(Scope scope) {
      Scope scope1 = this.getTargetScope(scope);
      // The three search use cases are fetched in chats, users, groups order, matching the
      // constructor's first three parameters.
      SearchRemoteChatsUseCase searchRemoteChatsUseCase = scope1.getInstance(SearchRemoteChatsUseCase.class);
      SearchRemoteUsersUseCase searchRemoteUsersUseCase = scope1.getInstance(SearchRemoteUsersUseCase.class);
      SearchRemoteGroupsUseCase searchRemoteGroupsUseCase = scope1.getInstance(SearchRemoteGroupsUseCase.class);
      GetCurrentUserIdUseCase getCurrentUserIdUseCase = scope1.getInstance(GetCurrentUserIdUseCase.class);
      DispatcherProvider actionDispatcher = scope1.getInstance(DispatcherProvider.class);
      // The current-user-id use case and the dispatcher provider fill the last two constructor
      // slots, in that order.
      return new SearchEverythingUseCase(searchRemoteChatsUseCase, searchRemoteUsersUseCase, searchRemoteGroupsUseCase, getCurrentUserIdUseCase, actionDispatcher);
   }
}
