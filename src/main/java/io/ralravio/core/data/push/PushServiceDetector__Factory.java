/*
 * Toothpick factory that builds a PushServiceDetector. It resolves the Context from the scope it
 * is given and passes that Context to the constructor.
 */
package io.ralravio.core.data.push;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class PushServiceDetector__Factory implements Factory<PushServiceDetector> {
  @Override
  public PushServiceDetector createInstance(Scope scope) {
    Context appContext = getTargetScope(scope).getInstance(Context.class);
    return new PushServiceDetector(appContext);
  }

  /**
   * Lookups run in the caller's own scope, so the Context comes from whichever scope requests the
   * detector.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, so Toothpick treats the binding as unscoped and builds a new
   * detector on each request.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
