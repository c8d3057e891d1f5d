/*
 * Creates a BranchesRepository by pulling twelve collaborators from the Toothpick scope it is
 * asked from and passing them to the constructor in a single call. Both the chats side and the
 * posts side come in twice, as a repository and as a local store. Mappers, the chat API, and the
 * session, scheduler, dispatcher and image-URL providers come in alongside them. The factory keeps
 * no state between calls.
 */
package io.ralravio.core.data.post.repository;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatApi;
import unnamed.ChatsLocalRepository;
import unnamed.DispatcherProvider;
import unnamed.ImageUrlProvider;
import unnamed.PostsLocalRepository;
import unnamed.SchedulersProvider;
import unnamed.SessionPreferences;

/** Toothpick factory for BranchesRepository (HideBranchUseCase__Factory asks the scope for one). */
public final class BranchesRepository__Factory implements Factory<BranchesRepository> {
  /**
   * Every flag returns false, so Toothpick caches nothing and ties the result to no scope, and
   * each request runs createInstance again.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public BranchesRepository createInstance(Scope scope) {
    // Each getInstance follows that type's own binding or factory, so the argument list must be
    // kept in the constructor's parameter order whenever either one changes.
    Scope targetScope = getTargetScope(scope);
    return new BranchesRepository(
        targetScope.getInstance(ChatsRepository.class),
        targetScope.getInstance(PostsRepository.class),
        targetScope.getInstance(ChatsLocalRepository.class),
        targetScope.getInstance(PostsLocalRepository.class),
        targetScope.getInstance(ChatEntityToDomainMapper.class),
        targetScope.getInstance(DispatcherProvider.class),
        targetScope.getInstance(UsersRepository.class),
        targetScope.getInstance(ChatApi.class),
        targetScope.getInstance(DefaultErrorMapper.class),
        targetScope.getInstance(SchedulersProvider.class),
        targetScope.getInstance(SessionPreferences.class),
        targetScope.getInstance(ImageUrlProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
