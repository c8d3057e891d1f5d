/*
 * Builds GetForwardSourceUseCase for Toothpick. createInstance resolves the target scope once. It
 * then looks up a PostsRepositoryV2, a UsersRepository and a DispatcherProvider, and passes them
 * to the constructor in that order.
 */
package io.ralravio.core.domain.forward;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

@SuppressWarnings("all")
public final class GetForwardSourceUseCase__Factory implements Factory<GetForwardSourceUseCase> {
  @Override
  public GetForwardSourceUseCase createInstance(Scope scope) {

    // The scope is resolved once and reused for all three lookups. It is the same scope that was
    // passed in, because getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class)
    ;
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class)
    ;
    // The DispatcherProvider is handed over as the actionDispatcher argument.
    DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class)
    ;

    return new GetForwardSourceUseCase(postsRepository, usersRepository, actionDispatcher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation check returns false: the class declares no scope, singleton or releasable
   * annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
