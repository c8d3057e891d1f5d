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
 * Toothpick factory that builds ChatUIDelegate from the session, users, image URLs, resources,
 * presences and tags of the given scope.
 */
public final class ChatUIDelegate__Factory implements Factory<ChatUIDelegate> {
  @Override
  public ChatUIDelegate createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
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
