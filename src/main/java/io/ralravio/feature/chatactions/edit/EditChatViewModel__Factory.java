/*
 * Toothpick factory that builds an EditChatViewModel by pulling each of its eight constructor
 * dependencies from the given scope. Every flag method returns false. createInstance builds a new
 * view model on each call, and each new view model starts its own chat load.
 */
package io.ralravio.feature.chatactions.edit;

import io.ralravio.core.domain.chats.EditChatUseCase;
import io.ralravio.core.domain.chats.GetAdditionalChatSettingsUseCase;
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase;
import io.ralravio.core.domain.chats.SubmitAdditionalChatSettingsUseCase;
import io.ralravio.core.domain.organizations.GetOrganizationUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class EditChatViewModel__Factory implements Factory<EditChatViewModel> {
  @Override public EditChatViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so every dependency is resolved in the
    // caller's scope.
    Scope toothpickParentScope = getTargetScope(scope);
    // StateHolder is requested by its raw class, so the scope's StateHolder binding must be a
    // holder for EditChatUiState. The arguments follow the constructor's order.
    return new EditChatViewModel(toothpickParentScope.getInstance(StateHolder.class),       toothpickParentScope.getInstance(EditChatArgs.class),       toothpickParentScope.getInstance(FlowRouter.class),       toothpickParentScope.getInstance(GetRemoteChatByIdUseCase.class),       toothpickParentScope.getInstance(GetAdditionalChatSettingsUseCase.class),       toothpickParentScope.getInstance(GetOrganizationUseCase.class),       toothpickParentScope.getInstance(EditChatUseCase.class),       toothpickParentScope.getInstance(SubmitAdditionalChatSettingsUseCase.class));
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
