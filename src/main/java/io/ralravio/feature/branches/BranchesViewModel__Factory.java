/*
 * Creates BranchesViewModel for the Toothpick injector. createInstance resolves each constructor
 * argument from the scope it is given and passes them in the constructor's order. The remaining
 * methods all return false, telling Toothpick the class carries no scope, singleton or releasable
 * annotation.
 */
package io.ralravio.feature.branches;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.domain.GetBranchesUseCase;
import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.core.domain.chats.GetBranchInfoUseCase;
import io.ralravio.core.domain.chats.GetUntrackedBranchesUseCase;
import io.ralravio.core.domain.chats.HideBranchUseCase;
import io.ralravio.core.domain.chats.MarkReadAllUseCase;
import io.ralravio.core.domain.chats.SetChatShowUseCase;
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.menu.ChatMenuDelegate;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.BranchesBundle;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class BranchesViewModel__Factory implements Factory<BranchesViewModel> {

  @Override
  public BranchesViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // FlowRouter is fetched by a name matching the @MainFlowRouter qualifier on the constructor
    // parameter, so only a FlowRouter bound under that name satisfies it.
    return new BranchesViewModel(scope.getInstance(ScreenContext.class), scope.getInstance(StateHolder.class), scope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter"), scope.getInstance(GetBranchesUseCase.class), scope.getInstance(MarkReadAllUseCase.class), scope.getInstance(GetBranchInfoUseCase.class), scope.getInstance(GetMentionsFlowUseCase.class), scope.getInstance(GetUntrackedBranchesUseCase.class), scope.getInstance(SetChatShowUseCase.class), scope.getInstance(ChatDelegate.class), scope.getInstance(ChatUIDelegate.class), scope.getInstance(BranchesBundle.class), scope.getInstance(ConnectionStatus.class), scope.getInstance(ReconnectObserver.class), scope.getInstance(HideBranchUseCase.class), scope.getInstance(ChatMenuDelegate.class), scope.getInstance(DispatcherProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
