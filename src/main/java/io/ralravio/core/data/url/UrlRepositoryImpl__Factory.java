/*
 * Creates a UrlRepositoryImpl for Toothpick from the SessionPreferences and HostConfig bound in
 * the requesting scope. With every scope and singleton flag false, the factory does not ask
 * Toothpick to reuse the instance.
 */
package io.ralravio.core.data.url;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.HostConfig;
import unnamed.SessionPreferences;

public final class UrlRepositoryImpl__Factory implements Factory<UrlRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public UrlRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UrlRepositoryImpl urlRepositoryImpl = new UrlRepositoryImpl(
        targetScope.getInstance(SessionPreferences.class),
        targetScope.getInstance(HostConfig.class)
    );
    return urlRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The argument is returned as-is, so both lookups start from the requesting scope.
    return scope;
  }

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
