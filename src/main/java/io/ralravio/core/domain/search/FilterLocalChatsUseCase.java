package io.ralravio.core.domain.search;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.TagsRepository;

/**
 * Holds what the search screen filters its local chats with: the chats repository, the tags, the
 * mentions and the dispatchers, supplied through the injected constructor.
 */
public final class FilterLocalChatsUseCase {
   public final ChatsRepository chatsRepository;
   public final TagsRepository tagsRepository;
   public final GetMentionsFlowUseCase mentionsFlow;
   public final DispatcherProvider dispatchers;

   @Inject
   public FilterLocalChatsUseCase(ChatsRepository chatsRepository, TagsRepository tagsRepository, GetMentionsFlowUseCase mentionsFlow, DispatcherProvider dispatchers) {
      this.chatsRepository = chatsRepository;
      this.tagsRepository = tagsRepository;
      this.mentionsFlow = mentionsFlow;
      this.dispatchers = dispatchers;
   }
}
