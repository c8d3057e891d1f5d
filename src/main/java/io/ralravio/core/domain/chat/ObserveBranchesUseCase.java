package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;

import javax.inject.Inject;

import unnamed.ChatsLocalRepository;

/**
 * Holds a ChatsLocalRepository and a ChatEntityToDomainMapper. Both are set once at injection and never
 * reassigned.
 */
public final class ObserveBranchesUseCase {

  public final ChatsLocalRepository branchSource;

  public final ChatEntityToDomainMapper chatMapper;

  @Inject
  public ObserveBranchesUseCase(ChatsLocalRepository branchSource, ChatEntityToDomainMapper chatMapper) {
    this.branchSource = branchSource;
    this.chatMapper = chatMapper;
  }
}
