/*
 * Creates SearchRemoteChatsUseCase for Toothpick by asking the given scope for a ChatsRepository
 * and passing it to the constructor.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchRemoteChatsUseCase__Factory implements Factory<SearchRemoteChatsUseCase> {
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * All flags return false, so Toothpick neither caches nor releases an instance and builds a new
    * one on each request.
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
   public SearchRemoteChatsUseCase createInstance(Scope scope) {
      Scope scope1 = this.getTargetScope(scope);
      ChatsRepository chatsRepository = scope1.getInstance(ChatsRepository.class);
      return new SearchRemoteChatsUseCase(chatsRepository);
   }
}
