/*
 * Creates a new BuildPostItemsUseCase for the Toothpick container on each request, resolving its
 * four dependencies from the requesting scope. With every annotation flag false and the target
 * scope equal to the given scope, no instance is cached or released.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class BuildPostItemsUseCase__Factory implements Factory<BuildPostItemsUseCase> {
  @Override
  public BuildPostItemsUseCase createInstance(Scope scope) {
    // Resolving BuildPostCellUseCase here goes through its own factory, so each items use case
    // also gets its own cell use case.
    Scope targetScope = getTargetScope(scope);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    PostCellChromeResolver postCellChromeResolver =
        targetScope.getInstance(PostCellChromeResolver.class);
    BuildPostCellUseCase buildPostCellUseCase =
        targetScope.getInstance(BuildPostCellUseCase.class);
    return new BuildPostItemsUseCase(
        sessionPreferences, usersRepository, postCellChromeResolver, buildPostCellUseCase);
  }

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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
