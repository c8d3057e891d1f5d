/*
 * Builds BuildLinkPreviewUseCase for Toothpick. createInstance takes an ImageUrlProvider from the
 * given scope and passes it to the constructor, which needs no other dependency.
 */
package io.ralravio.core.domain.link;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

@SuppressWarnings("all")
public final class BuildLinkPreviewUseCase__Factory implements Factory<BuildLinkPreviewUseCase> {
  @Override
  public BuildLinkPreviewUseCase createInstance(Scope scope) {

    ImageUrlProvider imageUrlProvider = getTargetScope(scope).getInstance(ImageUrlProvider.class)
    ;

    return new BuildLinkPreviewUseCase(imageUrlProvider);
  }

  /**
   * The target scope is simply the scope received, so the provider comes from there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five has...Annotation methods return false: no scope, singleton or releasable annotation.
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
