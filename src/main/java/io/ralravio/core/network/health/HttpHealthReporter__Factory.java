/*
 * Creates an HttpHealthReporter for Toothpick by pulling a BackendHealthTracker and a
 * DynamicHostUrlRepository out of the given scope, in that order, and handing both to the
 * constructor. Every annotation flag returns false, so the factory declares no scope, singleton or
 * releasable behaviour.
 */
package io.ralravio.core.network.health;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpHealthReporter__Factory implements Factory<HttpHealthReporter> {
  @Override
  public HttpHealthReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the scope returned by getTargetScope, which is the caller's scope itself.
    BackendHealthTracker backendHealthTracker = targetScope.getInstance(BackendHealthTracker.class);
    DynamicHostUrlRepository dynamicHostUrlRepository = targetScope.getInstance(DynamicHostUrlRepository.class);
    return new HttpHealthReporter(backendHealthTracker, dynamicHostUrlRepository);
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
