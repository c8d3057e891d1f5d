/*
 * Builds ChatDelegate for the Toothpick injector: createInstance asks the scope for each of the
 * nine constructor dependencies and passes them in parameter order. The target scope is the scope
 * given, and every annotation query returns false, so the factory requests no scope binding,
 * singleton reuse or release handling for what it creates.
 */
package io.ralravio.core.data.chats.repository;

import io.ralravio.core.data.chats.mapper.ChatDtoMapper;
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ChatApi;
import unnamed.ChatApiRx;
import unnamed.ChatsLocalRepository;

public final class ChatDelegate__Factory implements Factory<ChatDelegate> {
  @Override
  public ChatDelegate createInstance(Scope scope) {
    // Resolution uses the scope from getTargetScope, which here is the scope passed in, so
    // dependencies come from that scope or its parents.
    final Scope targetScope = getTargetScope(scope);
    ChatDelegate chatDelegate = new ChatDelegate(
      targetScope.getInstance(ChatApi.class),
      targetScope.getInstance(ChatApiRx.class),
      targetScope.getInstance(ChatsLocalRepository.class),
      targetScope.getInstance(ChatDtoToEntityMapper.class),
      targetScope.getInstance(ChatDtoMapper.class),
      targetScope.getInstance(ChatEntityToDomainMapper.class),
      targetScope.getInstance(ResourceManager.class),
      targetScope.getInstance(DispatcherProvider.class),
      targetScope.getInstance(DefaultErrorMapper.class)
    );
    return chatDelegate;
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
    // Without singleton marking, each request through this factory produces a fresh ChatDelegate.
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
