/*
 * Stores the chats repository it is given; the container supplies it through the @Inject
 * constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

public final class EnterBranchUseCase {
  public final ChatsRepositoryV2 chatsRepository;

  @Inject
  public EnterBranchUseCase(ChatsRepositoryV2 chatsRepository) {
    this.chatsRepository = chatsRepository;
  }
}
