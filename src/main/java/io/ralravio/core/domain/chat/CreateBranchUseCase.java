/*
 * Stores the chats repository it is given; the container supplies it through the @Inject
 * constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;

import javax.inject.Inject;

public final class CreateBranchUseCase {
  public final ChatsRepositoryV2 chatsRepository;

  @Inject
  public CreateBranchUseCase(ChatsRepositoryV2 chatsRepository) {
    this.chatsRepository = chatsRepository;
  }
}
