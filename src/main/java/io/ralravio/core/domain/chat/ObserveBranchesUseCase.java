package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;

import javax.inject.Inject;

import unnamed.BranchSource;

/**
 * Holds a BranchSource and a ChatEntityToDomainMapper. Both are set once at injection and never
 * reassigned.
 */
public final class ObserveBranchesUseCase {

  public final BranchSource branchSource;

  public final ChatEntityToDomainMapper chatMapper;

  @Inject
  public ObserveBranchesUseCase(BranchSource branchSource, ChatEntityToDomainMapper chatMapper) {
    this.branchSource = branchSource;
    this.chatMapper = chatMapper;
  }
}
