/*
 * Creates a new ChatUIDelegate on each createInstance call and resolves its dependencies from the
 * caller's scope, since getTargetScope returns that scope unchanged. All five annotation checks
 * return false, so the factory declares no singleton, releasable or scope binding.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.PresenceSource;
import unnamed.SessionPreferences;
import unnamed.TagsRepository;

/**
 * Toothpick factory that builds ChatUIDelegate from six dependencies in the given scope.
 */
public final class ChatUIDelegate__Factory implements Factory<ChatUIDelegate> {
  @Override
  public ChatUIDelegate createInstance(Scope targetScope) {
    // getTargetScope hands back the same scope, so the lookups happen in the scope the factory was
    // asked from.
    targetScope = getTargetScope(targetScope);
    // Each argument is resolved by class and passed by position, so the order here must match the
    // constructor's parameters.
    return new ChatUIDelegate(
        targetScope.getInstance(SessionPreferences.class),
        targetScope.getInstance(UsersRepository.class),
        targetScope.getInstance(ImageUrlProvider.class),
        targetScope.getInstance(ResourceManager.class),
        targetScope.getInstance(PresenceSource.class),
        targetScope.getInstance(TagsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
