/*
 * Builds ChooseParagraphViewModel for Toothpick. Every annotation flag returns false, so the view
 * model is unscoped and each request creates a new instance. createInstance resolves all four
 * constructor dependencies from the scope it receives, because getTargetScope returns that scope
 * unchanged.
 */
package io.ralravio.feature.chat.chooseparagraph;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ParagraphsHolder;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class ChooseParagraphViewModel__Factory implements Factory<ChooseParagraphViewModel> {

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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public ChooseParagraphViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // StateHolder, ScreenContext and ParagraphsHolder come from the bindings the fragment
    // installs; FlowRouter must be resolvable from this scope or one of its parents.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    ScreenContext sideEffects = targetScope.getInstance(ScreenContext.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ParagraphsHolder paragraphsHolder = targetScope.getInstance(ParagraphsHolder.class);
    return new ChooseParagraphViewModel(
        stateHolder,
        sideEffects,
        router,
        paragraphsHolder
      );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
