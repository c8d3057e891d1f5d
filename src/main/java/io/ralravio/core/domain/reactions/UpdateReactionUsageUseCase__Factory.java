/*
 * Builds UpdateReactionUsageUseCase for Toothpick from the ReactionsListRepository bound in the
 * requesting scope.
 */
package io.ralravio.core.domain.reactions;

import io.ralravio.core.data.post.repository.ReactionsListRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateReactionUsageUseCase__Factory implements Factory<UpdateReactionUsageUseCase> {
  @Override
  public UpdateReactionUsageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only one dependency is needed, fetched by its class from the target scope right before
    // construction.
    UpdateReactionUsageUseCase updateReactionUsageUseCase = new UpdateReactionUsageUseCase(targetScope.<ReactionsListRepository>getInstance(ReactionsListRepository.class));
    return updateReactionUsageUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  /**
   * This flag and the four like it return false, marking the binding as neither scoped, singleton
   * nor releasable, so Toothpick makes a fresh instance per request.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
