/*
 * Builds FilterLocalChatsUseCase objects for Toothpick by pulling four dependencies from the
 * requesting scope and passing them to the constructor. Because no annotation flag is set, nothing
 * is cached and each request yields a fresh instance.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.TagsRepository;

public final class FilterLocalChatsUseCase__Factory implements Factory<FilterLocalChatsUseCase> {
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
   public FilterLocalChatsUseCase createInstance(Scope scope) {
      // The target scope is fetched once and reused for all four lookups, so every dependency
      // comes from the same scope.
      Scope scope1 = this.getTargetScope(scope);
      ChatsRepository chatsRepository = scope1.getInstance(ChatsRepository.class);
      TagsRepository availableTagsSource = scope1.getInstance(TagsRepository.class);
      GetMentionsFlowUseCase getMentionsFlowUseCase = scope1.getInstance(GetMentionsFlowUseCase.class);
      DispatcherProvider actionDispatcher = scope1.getInstance(DispatcherProvider.class);
      // Arguments go in the order chats, tags, mentions, dispatcher, which must match the
      // constructor's parameter order.
      return new FilterLocalChatsUseCase(chatsRepository, availableTagsSource, getMentionsFlowUseCase, actionDispatcher);
   }
}
