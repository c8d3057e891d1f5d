/*
 * Supplies GetReactionCodesUseCase to Toothpick, handing its constructor the
 * ReactionsListRepository found in the requesting scope. With every flag false and the scope
 * passed through, a new use case is built per request.
 */
package io.ralravio.core.domain.reactions;

import io.ralravio.core.data.post.repository.ReactionsListRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetReactionCodesUseCase__Factory implements Factory<GetReactionCodesUseCase> {
  @Override
  public GetReactionCodesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved through the scope, so whatever binding that scope or a parent
    // holds for ReactionsListRepository is used.
    GetReactionCodesUseCase getReactionCodesUseCase = new GetReactionCodesUseCase(targetScope.<ReactionsListRepository>getInstance(ReactionsListRepository.class));
    return getReactionCodesUseCase;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
