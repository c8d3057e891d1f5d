/*
 * Builds PostLinkPreviewResolver for Toothpick. createInstance resolves the target scope once,
 * asks it for a ClassifyLinkUseCase and a ResolveLinkPreviewUseCase, and passes them to the
 * constructor in that order.
 */
package io.ralravio.core.domain.link;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class PostLinkPreviewResolver__Factory implements Factory<PostLinkPreviewResolver> {
  @Override
  public PostLinkPreviewResolver createInstance(Scope scope) {

    // getTargetScope returns the scope passed in, so both dependencies are looked up in the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    ClassifyLinkUseCase classify = targetScope.getInstance(ClassifyLinkUseCase.class)
    ;
    ResolveLinkPreviewUseCase resolvePreview = targetScope.getInstance(ResolveLinkPreviewUseCase.class)
    ;

    // The classifier is the first argument and the preview resolver the second.
    return new PostLinkPreviewResolver(classify, resolvePreview);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false: no scope, singleton or releasable annotation.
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
