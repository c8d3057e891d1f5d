/*
 * Constructs PostCellChromeResolver for Toothpick from the ImageUrlProvider and SessionPreferences
 * bindings of the requesting scope.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.SessionPreferences;

public final class PostCellChromeResolver__Factory implements Factory<PostCellChromeResolver> {
  @Override
  public PostCellChromeResolver createInstance(Scope scope) {
    // The target scope is the caller's own, so both lookups run against it.
    Scope targetScope = getTargetScope(scope);
    ImageUrlProvider imageSource = targetScope.getInstance(ImageUrlProvider.class);
    SessionPreferences dispatchers = targetScope.getInstance(SessionPreferences.class);
    return new PostCellChromeResolver(imageSource, dispatchers);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Since no scope or singleton annotation is reported, each lookup gets a new resolver with its
   * own empty thumbnail cache.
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
