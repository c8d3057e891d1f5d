/*
 * Creates a UsersReactedViewModel from six dependencies resolved in the requesting scope, taking
 * the FlowRouter from the binding named after the MainFlowRouter qualifier; each call returns a
 * new view model.
 */
package io.ralravio.feature.usersreacted;

import io.ralravio.core.domain.presence.GetPresenceFlowUseCase;
import io.ralravio.core.domain.reaction.GetPostReactionsUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.UsersReactedParams;

public final class UsersReactedViewModel__Factory implements Factory<UsersReactedViewModel> {
  @Override
  public UsersReactedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by raw class, so the scope's StateHolder binding is used whatever state type it
    // was bound for.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    // The name string must match the qualifier bound for the main flow router; a plain FlowRouter
    // lookup would return the unqualified binding instead.
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter");
    UsersReactedParams source = targetScope.getInstance(UsersReactedParams.class);
    GetPostReactionsUseCase getPostReactionsUseCase =
        targetScope.getInstance(GetPostReactionsUseCase.class);
    GetPresenceFlowUseCase getPresenceFlowUseCase =
        targetScope.getInstance(GetPresenceFlowUseCase.class);
    // Arguments follow the constructor's parameter order: state holder, router and params, then
    // the three use cases.
    return new UsersReactedViewModel(stateHolder, flowRouter, source, getPostReactionsUseCase, getPresenceFlowUseCase, targetScope.getInstance(GetCurrentUserIdUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
