/*
 * Builds CreateChatViewModel for Toothpick by fetching a state holder, a router, an organizations
 * observer and a chat-creation use case from the given scope, in constructor order. Every
 * annotation flag is false and the target scope is unchanged, so each call yields a new instance
 * tied to no scope.
 */
package io.ralravio.feature.chatactions.create;

import io.ralravio.core.domain.chats.CreateChatUseCase;
import io.ralravio.core.domain.organizations.ObserveOrganizationsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class CreateChatViewModel__Factory implements Factory<CreateChatViewModel> {
  @Override
  public CreateChatViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Resolved by raw class, so the scope's StateHolder binding is passed on as it is, without any
    // check of its type argument.
    StateHolder param1 = scope.getInstance(StateHolder.class);
    FlowRouter param2 = scope.getInstance(FlowRouter.class);
    ObserveOrganizationsUseCase param3 = scope.getInstance(ObserveOrganizationsUseCase.class);
    CreateChatUseCase param4 = scope.getInstance(CreateChatUseCase.class);
    return new CreateChatViewModel(param1, param2, param3, param4);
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
