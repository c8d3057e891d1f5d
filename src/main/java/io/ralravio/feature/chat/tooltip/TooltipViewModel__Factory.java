/*
 * Builds TooltipViewModel for Toothpick from three dependencies found in the given scope, creating
 * a new instance on each call because no singleton, releasable or scope flag is set.
 */
package io.ralravio.feature.chat.tooltip;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.TooltipConfig;

public final class TooltipViewModel__Factory implements Factory<TooltipViewModel> {
  @Override
  public TooltipViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // StateHolder is looked up by its raw class, so the view model gets whatever the scope binds
    // to StateHolder; its type argument is not checked here.
    StateHolder param1 = scope.getInstance(StateHolder.class);
    FlowRouter param2 = scope.getInstance(FlowRouter.class);
    TooltipConfig param3 = scope.getInstance(TooltipConfig.class);
    return new TooltipViewModel(param1, param2, param3);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
