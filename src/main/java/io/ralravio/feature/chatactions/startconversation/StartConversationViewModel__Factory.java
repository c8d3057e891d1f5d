/*
 * Toothpick factory that builds a StartConversationViewModel from the scope's StateHolder,
 * FlowRouter and GetContactsUseCase. It creates a new instance, and so starts a new contacts load,
 * on each createInstance call.
 */
package io.ralravio.feature.chatactions.startconversation;

import io.ralravio.core.domain.contacts.GetContactsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class StartConversationViewModel__Factory implements Factory<StartConversationViewModel> {
  @Override public StartConversationViewModel createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // StateHolder is looked up by its raw class, so the scope must bind it to a holder of
    // StartConversationUiState.
    return new StartConversationViewModel(toothpickParentScope.getInstance(StateHolder.class),       toothpickParentScope.getInstance(FlowRouter.class),       toothpickParentScope.getInstance(GetContactsUseCase.class));
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Dependencies are resolved in the scope passed to createInstance, not in any other scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
