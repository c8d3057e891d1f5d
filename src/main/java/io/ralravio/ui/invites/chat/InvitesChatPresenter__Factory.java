/*
 * Builds an InvitesChatPresenter for the toothpick injector by pulling its six dependencies from
 * the given scope and passing them to the constructor.
 */
package io.ralravio.ui.invites.chat;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.InvitesChatBundle;
import unnamed.InvitesChatInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class InvitesChatPresenter__Factory implements Factory<InvitesChatPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public InvitesChatPresenter createInstance(Scope scope) {
    // The target scope is the scope passed in, so every dependency, including the
    // InvitesChatBundle, must be resolvable from it.
    Scope targetScope = getTargetScope(scope);
    InvitesChatInteractor chatInteractor = targetScope.getInstance(InvitesChatInteractor.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    InvitesChatBundle bundle = targetScope.getInstance(InvitesChatBundle.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    // Argument order must match the presenter constructor; changing its parameters means updating
    // this call.
    return new InvitesChatPresenter(chatInteractor, systemMessageNotifier, flowRouter, errorHandler, bundle, schedulers);
    }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
    }

  /**
   * All five annotation flags return false, so no presenter is held as a singleton or scoped
   * instance and each createInstance call builds a new one.
   */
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
