/*
 * Builds a GlideIconLoader for Toothpick from the Context that the requesting scope resolves.
 */
package io.ralravio.glide;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory; unscoped, so each request builds a new loader over the scope's Context.
 */
public final class GlideIconLoader__Factory implements Factory<GlideIconLoader> {
  @Override
  public GlideIconLoader createInstance(Scope scope) {
    // The Context is looked up in the target scope, which is the requesting scope itself.
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new GlideIconLoader(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks answer false, so Toothpick neither caches nor releases the loaders
   * it builds.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
