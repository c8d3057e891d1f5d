package io.ralravio.core.presentation.flow;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.Router;

/**
 * Not scoped: every lookup builds a new FlowRouter in the requesting scope. That router wraps
 * whatever Router that scope resolves.
 */
public final class FlowRouter__Factory implements Factory<FlowRouter> {

  @Override
  public FlowRouter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new FlowRouter(targetScope.getInstance(Router.class));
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
