/*
 * Lets Toothpick create an ErrorResponseInterceptor through its no-argument constructor. It needs
 * nothing from the scope and reports no scope, singleton or releasable annotation.
 */
package io.ralravio.core.network.interceptors;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorResponseInterceptor__Factory implements Factory<ErrorResponseInterceptor> {
  @Override
  public ErrorResponseInterceptor createInstance(Scope scope) {
    // The scope argument is ignored because the interceptor has no dependencies.
    return new ErrorResponseInterceptor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
