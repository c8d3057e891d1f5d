/*
 * Stores the ChatsRepositoryV2 given to its injected constructor in a public final field.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

public final class ObserveChatChangesUseCase {

  public final ChatsRepositoryV2 chatsRepository;

  @Inject
  public ObserveChatChangesUseCase(ChatsRepositoryV2 chatsRepository) {
    this.chatsRepository = chatsRepository;
  }
}
