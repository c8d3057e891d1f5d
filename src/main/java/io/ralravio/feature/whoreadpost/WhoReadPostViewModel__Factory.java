/*
 * Toothpick factory that builds WhoReadPostViewModel by taking each constructor argument from the
 * scope it is given. The router is looked up under the MainFlowRouter qualifier name, which
 * matches the annotation on that constructor parameter. Every annotation flag returns false, so
 * the factory reports no scope, singleton or releasable binding.
 */
package io.ralravio.feature.whoreadpost;

import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.whoread.GetWhoReadPostUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.WhoReadPostParams;
import unnamed.WhoReadPostState;

public final class WhoReadPostViewModel__Factory implements Factory<WhoReadPostViewModel> {

  public WhoReadPostViewModel__Factory() {
  }

  @Override
  public WhoReadPostViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all lookups happen in the caller's scope.
    scope = getTargetScope(scope);
    // The cast is unchecked because a class literal carries no type argument.
    StateHolder<WhoReadPostState> stateHolder = (StateHolder<WhoReadPostState>) scope.getInstance(StateHolder.class);
    // The name string must equal the qualifier annotation's full name, or the lookup would not
    // find the named binding.
    FlowRouter router = scope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter");
    WhoReadPostParams repository = scope.getInstance(WhoReadPostParams.class);
    GetWhoReadPostUseCase getWhoReadPost = scope.getInstance(GetWhoReadPostUseCase.class);
    ObservePresencesUseCase observePresences = scope.getInstance(ObservePresencesUseCase.class);
    return new WhoReadPostViewModel(stateHolder, router, repository, getWhoReadPost, observePresences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
