/*
 * Builds BuildPostMessageUseCase for Toothpick from two dependencies, SessionPreferences and
 * BuildPostCellUseCase, both resolved from the same scope. Each annotation flag reports false, so
 * a fresh unscoped instance results from each request.
 */
package io.ralravio.core.domain.post;

import io.ralravio.core.domain.chat.BuildPostCellUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class BuildPostMessageUseCase__Factory implements Factory<BuildPostMessageUseCase> {
  @Override
  public BuildPostMessageUseCase createInstance(Scope scope) {
    // Despite the name parentScope, this is the requesting scope itself, since getTargetScope
    // returns its argument; it is fetched once and reused for both lookups.
    Scope parentScope = getTargetScope(scope);
    SessionPreferences sessionPreferences2 = parentScope.getInstance(SessionPreferences.class);
    BuildPostCellUseCase buildPostCellUseCase2 = parentScope.getInstance(BuildPostCellUseCase.class);
    // If either lookup has no binding, Toothpick fails before the constructor runs.
    return new BuildPostMessageUseCase(sessionPreferences2, buildPostCellUseCase2);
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
