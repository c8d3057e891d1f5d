/*
 * Creates a GetChatUseCase by pulling six bindings from the caller's scope: ChatsRepository,
 * ChatDelegate, ChatDtoMapper, ChatDtoToEntityMapper, BranchSource and DispatcherProvider. Every
 * annotation query returns false and getTargetScope returns its input, so the dependencies come
 * from whatever scope is passed in.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.mapper.ChatDtoMapper;
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper;
import io.ralravio.core.data.chats.repository.ChatDelegate;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.BranchSource;
import unnamed.ChatsRepository;

public final class GetChatUseCase__Factory implements Factory<GetChatUseCase> {
  @Override
  public GetChatUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so all six lookups below run against the
    // caller's scope.
    final Scope targetScope = getTargetScope(scope);
    ChatsRepository chatsRepository = (ChatsRepository) targetScope.getInstance(ChatsRepository.class);
    ChatDelegate chatDelegate = (ChatDelegate) targetScope.getInstance(ChatDelegate.class);
    ChatDtoMapper dtoMapper = (ChatDtoMapper) targetScope.getInstance(ChatDtoMapper.class);
    ChatDtoToEntityMapper dtoToEntityMapper = (ChatDtoToEntityMapper) targetScope.getInstance(ChatDtoToEntityMapper.class);
    BranchSource branchSource = (BranchSource) targetScope.getInstance(BranchSource.class);
    DispatcherProvider actionDispatcher = (DispatcherProvider) targetScope.getInstance(DispatcherProvider.class);
    // Each call builds a fresh GetChatUseCase, and the factory itself keeps nothing between calls.
    return new GetChatUseCase(chatsRepository, chatDelegate, dtoMapper, dtoToEntityMapper, branchSource, actionDispatcher);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
