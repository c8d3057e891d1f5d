/*
 * Keeps the ChatsRepository supplied through its injected constructor in a public final field,
 * with no other behavior.
 */
package io.ralravio.core.domain.search;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import javax.inject.Inject;

public final class FindLocalPmChatUseCase {
   public final ChatsRepository chatsRepository;

   @Inject
   public FindLocalPmChatUseCase(ChatsRepository chatsRepository) {
      this.chatsRepository = chatsRepository;
   }
}
