/*
 * Creates a UserProfileNavigator by resolving its FlowRouter from the requesting scope and passing
 * it to the constructor; every createInstance call returns a new object.
 */
package io.ralravio.feature.userprofile;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class UserProfileNavigator__Factory implements Factory<UserProfileNavigator> {
  @Override
  public UserProfileNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    return new UserProfileNavigator(flowRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is not changed, so the FlowRouter lookup runs against the scope Toothpick passes
    // in.
    return scope;
  }

  /**
   * Each of these annotation methods reports false, so no scope, singleton or releasable handling
   * is declared.
   */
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
