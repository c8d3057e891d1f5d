/*
 * Hands Toothpick a PrefetchForwardedSourcesUseCase built around the ForwardedSourceResolver found
 * in the requesting scope.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class PrefetchForwardedSourcesUseCase__Factory implements Factory<PrefetchForwardedSourcesUseCase> {
  @Override
  public PrefetchForwardedSourcesUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so the resolver is looked up there.
    ForwardedSourceResolver sourceResolver = getTargetScope(scope)
        .getInstance(ForwardedSourceResolver.class);
    return new PrefetchForwardedSourcesUseCase(sourceResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so Toothpick creates a fresh, unscoped use case for each
   * request.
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
