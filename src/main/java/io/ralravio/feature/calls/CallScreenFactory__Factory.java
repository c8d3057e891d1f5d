/*
 * Toothpick factory that builds CallScreenFactory by resolving its IsNewCallScreenEnabledUseCase
 * from the scope it is given and passing it to the constructor. Every annotation flag returns
 * false, marking the class as unscoped and neither singleton nor releasable.
 */
package io.ralravio.feature.calls;

import io.ralravio.core.domain.featuretoggle.IsNewCallScreenEnabledUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CallScreenFactory__Factory implements Factory<CallScreenFactory> {
  @Override
  public CallScreenFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsNewCallScreenEnabledUseCase isNewCallScreenEnabledUseCase = targetScope.getInstance(IsNewCallScreenEnabledUseCase.class);
    return new CallScreenFactory(isNewCallScreenEnabledUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the dependency is resolved from the scope where
    // the injection was requested.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
