/*
 * Toothpick builds MediaRepository here from the Android Context bound in the requesting scope.
 */
package io.ralravio.core.data.media;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaRepository__Factory implements Factory<MediaRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public MediaRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is constructed with whichever Context that scope returns, so the scope the
    // caller injects from decides which Context it receives.
    MediaRepository instance = new MediaRepository(targetScope.getInstance(Context.class));
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False flags leave it unscoped: a new repository per injection.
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
