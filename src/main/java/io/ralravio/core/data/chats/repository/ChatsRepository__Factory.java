/*
 * Creates ChatsRepository for Toothpick: createInstance gathers seventeen dependencies from the
 * scope returned by getTargetScope, which is the scope passed in, and hands them to the
 * constructor. Two lookups differ from the rest: ChatApi is requested twice, and the
 * CoroutineScope is requested under a name. All five annotation queries return false, so the
 * factory asks for no scope binding, singleton reuse or release handling.
 */
package io.ralravio.core.data.chats.repository;

import com.google.gson.Gson;

import io.ralravio.core.data.chats.mapper.ChatDtoMapper;
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.notification.NotificationsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.session.SessionScopeController;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ApiService;
import unnamed.ChatApi;
import unnamed.ChatApiRx;
import unnamed.ChatsLocalRepository;
import unnamed.SchedulersProvider;
import kotlinx.coroutines.CoroutineScope;

public final class ChatsRepository__Factory implements Factory<ChatsRepository> {
  @Override
  public ChatsRepository createInstance(Scope scope) {
    // ChatApi is resolved separately for the first and third parameters, so whether both receive
    // one object depends on how ChatApi is bound in this scope.
    final Scope targetScope = getTargetScope(scope);
    // Arguments are evaluated left to right, and a throwing lookup stops construction before later
    // dependencies are resolved. The CoroutineScope is looked up by name as well as type, so the
    // name string must match its binding exactly.
    ChatsRepository chatsRepository = new ChatsRepository(
      targetScope.getInstance(ChatApi.class),
      targetScope.getInstance(ApiService.class),
      targetScope.getInstance(ChatApi.class),
      targetScope.getInstance(ChatApiRx.class),
      targetScope.getInstance(ChatsLocalRepository.class),
      targetScope.getInstance(NotificationsRepository.class),
      targetScope.getInstance(UsersRepository.class),
      targetScope.getInstance(PostsRepository.class),
      targetScope.getInstance(Gson.class),
      targetScope.getInstance(ChatDtoToEntityMapper.class),
      targetScope.getInstance(ChatDtoMapper.class),
      targetScope.getInstance(ChatEntityToDomainMapper.class),
      targetScope.getInstance(SchedulersProvider.class),
      targetScope.getInstance(ChatDelegate.class),
      targetScope.getInstance(DefaultErrorMapper.class),
      targetScope.getInstance(SessionScopeController.class),
      targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope")
    );
    return chatsRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means the named CoroutineScope binding must be visible from
    // whichever scope requests ChatsRepository.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False means Toothpick does not keep one ChatsRepository for reuse; each request builds a new
    // one with fresh lookups.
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
