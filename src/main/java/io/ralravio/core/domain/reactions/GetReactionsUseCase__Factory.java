/*
 * Lets Toothpick build GetReactionsUseCase with the ReactionsListRepository resolved from the
 * scope it is called on.
 */
package io.ralravio.core.domain.reactions;

import io.ralravio.core.data.post.repository.ReactionsListRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetReactionsUseCase__Factory implements Factory<GetReactionsUseCase> {
  @Override
  public GetReactionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetReactionsUseCase getReactionsUseCase = new GetReactionsUseCase(targetScope.<ReactionsListRepository>getInstance(ReactionsListRepository.class));
    return getReactionsUseCase;
  }

  /**
   * Passing the scope through unchanged, together with the false flags below, makes this an
   * unscoped binding: nothing is cached and each injection gets its own instance.
   */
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
