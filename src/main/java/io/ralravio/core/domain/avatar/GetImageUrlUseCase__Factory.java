/*
 * Toothpick factory that builds a new GetImageUrlUseCase on each call. It resolves the
 * ImageUrlProvider from the scope the request arrives in. Every annotation flag is false, so the
 * instance is unscoped and not shared.
 */
package io.ralravio.core.domain.avatar;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

/**
 * Factory for {@link GetImageUrlUseCase}.
 */
public final class GetImageUrlUseCase__Factory implements Factory<GetImageUrlUseCase> {
  @Override
  public GetImageUrlUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    ImageUrlProvider imageUrlProvider = targetScope.getInstance(ImageUrlProvider.class);

    return new GetImageUrlUseCase(imageUrlProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the provider comes from the requesting scope, not
    // from the root.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
