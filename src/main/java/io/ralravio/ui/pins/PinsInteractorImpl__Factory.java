/*
 * Creates PinsInteractorImpl for Toothpick from the chats, posts and users repositories of the
 * requesting scope; getTargetScope returns that scope unchanged and every flag method answers
 * false, so each request gets a new instance.
 */
package io.ralravio.ui.pins;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of the pins screen's interactor: a new one per request, its repositories from
 * the given scope.
 */
public final class PinsInteractorImpl__Factory implements Factory<PinsInteractorImpl> {
  @Override
  public PinsInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three repositories are passed positionally in the constructor's order: chats, posts,
    // then users.
    return new PinsInteractorImpl(targetScope.getInstance(ChatsRepository.class), targetScope.getInstance(PostsRepository.class), targetScope.getInstance(UsersRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
