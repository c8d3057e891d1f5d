/*
 * Creates ManageChatUsersPresenter for Toothpick by resolving its seven constructor arguments from
 * the requesting scope, which getTargetScope returns unchanged. Because every annotation flag is
 * false, each request builds a new presenter, and the presenter's init block subscribes to the
 * interactor's chat stream at once, so constructing one starts that work.
 */
package io.ralravio.ui.managechatusers;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatBundle;
import unnamed.ManageChatUsersInteractor;
import unnamed.SchedulersProvider;
import unnamed.SessionPreferences;
import unnamed.SystemMessageNotifier;

/**
 * Toothpick factory for ManageChatUsersPresenter, which PresenterFactory takes from ManageUsersFragment's scope: a
 * new presenter each time, its dependencies resolved from that scope (the fragment's chat bundle and interactor).
 */
public final class ManageChatUsersPresenter__Factory implements Factory<ManageChatUsersPresenter> {
  @Override
  public ManageChatUsersPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the Kotlin constructor's order; the ChatBundle bound in this scope must
    // carry a selected chat id, since the presenter reads it with !! each time it needs the chat.
    return new ManageChatUsersPresenter(
        targetScope.getInstance(ChatBundle.class),
        targetScope.getInstance(FlowRouter.class),
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(SystemMessageNotifier.class),
        targetScope.getInstance(ManageChatUsersInteractor.class),
        targetScope.getInstance(SchedulersProvider.class),
        targetScope.getInstance(SessionPreferences.class)
    );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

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
}
