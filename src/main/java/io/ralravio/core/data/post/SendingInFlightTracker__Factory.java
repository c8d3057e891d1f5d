/*
 * Toothpick factory for the tracker that builds it against the root scope and flags it as scoped
 * and singleton, so one shared instance serves all child scopes.
 */
package io.ralravio.core.data.post;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;

public final class SendingInFlightTracker__Factory implements Factory<SendingInFlightTracker> {
  @Override
  public SendingInFlightTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The registry is resolved from the root scope rather than the caller's, because
    // getTargetScope redirects the lookup there.
    SessionCleanerRegistry sessionCleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);
    return new SendingInFlightTracker(sessionCleanerRegistry);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
