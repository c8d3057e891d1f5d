/*
 * Toothpick factory for PollDetailedInteractorImpl: createInstance resolves UsersRepository and
 * ImageUrlProvider from the scope it is given and passes them to the constructor, building a new
 * instance on each call.
 */
package io.ralravio.ui.chat.poll.detailed;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class PollDetailedInteractorImpl__Factory implements Factory<io.ralravio.ui.chat.poll.detailed.PollDetailedInteractorImpl> {

  @Override
  public io.ralravio.ui.chat.poll.detailed.PollDetailedInteractorImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so dependencies come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.data.user.repository.UsersRepository usersRepository = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    ImageUrlProvider urlRepository = targetScope.getInstance(ImageUrlProvider.class);
    return new io.ralravio.ui.chat.poll.detailed.PollDetailedInteractorImpl(usersRepository, urlRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here returns false, so the factory declares no scope, singleton or releasable
   * annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
