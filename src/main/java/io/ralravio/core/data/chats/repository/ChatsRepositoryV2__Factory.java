/*
 * Constructs ChatsRepositoryV2 for the Toothpick injector: createInstance resolves ten
 * dependencies, the ChatDelegate among them, from the scope returned by getTargetScope and passes
 * them to the constructor in parameter order. Every annotation query answers false, so no scoping,
 * singleton reuse or release handling is requested.
 */
package io.ralravio.core.data.chats.repository;

import io.ralravio.core.data.chats.MarkReadCursor;
import io.ralravio.core.data.chats.mapper.AdditionalChatSettingsDtoMapper;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ApiService;
import unnamed.ChatApiV2;
import unnamed.ChatsLocalRepository;
import unnamed.ItemFilter;

public final class ChatsRepositoryV2__Factory implements Factory<ChatsRepositoryV2> {
  @Override
  public ChatsRepositoryV2 createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved from the scope that
    // asked for this repository.
    final Scope targetScope = getTargetScope(scope);
    // All ten lookups run left to right before the constructor, so the constructor runs only once
    // every lookup has returned.
    ChatsRepositoryV2 chatsRepositoryV2 = new ChatsRepositoryV2(
      targetScope.getInstance(ApiService.class),
      targetScope.getInstance(ChatApiV2.class),
      targetScope.getInstance(ChatsLocalRepository.class),
      targetScope.getInstance(ChatEntityToDomainMapper.class),
      targetScope.getInstance(AdditionalChatSettingsDtoMapper.class),
      targetScope.getInstance(DefaultErrorMapper.class),
      targetScope.getInstance(ChatDelegate.class),
      targetScope.getInstance(DispatcherProvider.class),
      targetScope.getInstance(MarkReadCursor.class),
      targetScope.getInstance(ItemFilter.class)
    );
    return chatsRepositoryV2;
  }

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
}
