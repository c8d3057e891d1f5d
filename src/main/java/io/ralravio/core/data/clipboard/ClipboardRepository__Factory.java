/*
 * Builds a ClipboardRepository for Toothpick from the Context found in the scope that asks; the
 * app scope binds the Application itself as that Context.
 */
package io.ralravio.core.data.clipboard;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ClipboardRepository__Factory implements Factory<ClipboardRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ClipboardRepository createInstance(Scope scope) {
    // The target scope is the requesting scope, so a child scope's own Context binding would take
    // precedence over the app's.
    Scope targetScope = getTargetScope(scope);
    ClipboardRepository instance = new ClipboardRepository(targetScope.getInstance(Context.class));
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here returns false, so the repository is unscoped and each request gets a new
   * instance wrapping the same Context.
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
