/*
 * Toothpick factory that builds an ExpandedCallViewModel by pulling each constructor dependency
 * from the scope it is given. All five annotation flags return false, so the view model is not
 * tied to a scope or kept as a singleton. Each createInstance call constructs a new instance.
 */
package io.ralravio.feature.calls.legacy.expanded;

import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EventBus;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class ExpandedCallViewModel__Factory implements Factory<ExpandedCallViewModel> {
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
  public ExpandedCallViewModel createInstance(Scope scope) {
    // The target scope is the given one unchanged, so every lookup below runs against the caller's
    // scope.
    scope = getTargetScope(scope);
    ScreenContext screenContext = scope.getInstance(ScreenContext.class);
    StateHolder stateHolder = scope.getInstance(StateHolder.class);
    CallMediaController callMediaController = scope.getInstance(CallMediaController.class);
    GetCallStateUseCase getCallStateUseCase = scope.getInstance(GetCallStateUseCase.class);
    GetCurrentUserIdUseCase getCurrentUserIdUseCase = scope.getInstance(GetCurrentUserIdUseCase.class);
    EventBus callRepository = scope.getInstance(EventBus.class);
    // Arguments are positional and follow the constructor order. ScreenContext and StateHolder are
    // requested by raw class, so whatever that scope binds to those classes is passed in.
    return new ExpandedCallViewModel(screenContext, stateHolder, callMediaController, getCallStateUseCase, getCurrentUserIdUseCase, callRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
