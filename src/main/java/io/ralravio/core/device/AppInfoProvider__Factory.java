/*
 * Toothpick factory that builds AppInfoProvider from the Context resolved in the requesting scope.
 * Because all flags are false, it creates a new provider on each request.
 */
package io.ralravio.core.device;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class AppInfoProvider__Factory implements Factory<AppInfoProvider> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public AppInfoProvider createInstance(Scope scope) {
    // getTargetScope returns the same scope, so the Context comes from whichever scope is doing
    // the resolving.
    scope = getTargetScope(scope);
    return new AppInfoProvider(
        scope.getInstance(Context.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
