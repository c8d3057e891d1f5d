/*
 * Builds an AddUsersToChatPresenter for Toothpick by resolving six dependencies from the given
 * scope, among them the chat bundle and the interactor, and passing them to the constructor.
 * getTargetScope returns the scope it is given. All five annotation queries return false, so no
 * scoping, singleton or releasable behaviour is declared.
 */
package io.ralravio.ui.addUsersToChat;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatBundle;
import unnamed.SystemMessageNotifier;
import unnamed.SchedulersProvider;

@SuppressWarnings({"deprecation", "unchecked"})
public  final class AddUsersToChatPresenter__Factory implements Factory<AddUsersToChatPresenter> {
  // The interactor is looked up by its interface type, so the scope must hold a binding that maps
  // it to an implementation such as AddUsersToChatInteractorImpl. The constructor's argument order
  // must match the order of its parameters.
  @Override public AddUsersToChatPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    @SuppressWarnings("unchecked")
    ChatBundle chatBundle = targetScope.getInstance(ChatBundle.class);
    @SuppressWarnings("unchecked")
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    @SuppressWarnings("unchecked")
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    @SuppressWarnings("unchecked")
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    @SuppressWarnings("unchecked")
    unnamed.AddUsersToChatInteractor interactor = targetScope.getInstance(unnamed.AddUsersToChatInteractor.class);
    @SuppressWarnings("unchecked")
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    return new AddUsersToChatPresenter(chatBundle,flowRouter,errorHandler,systemMessageNotifier,interactor,schedulers );
  }
  // Resolution stays in the caller's scope, because that scope is returned unchanged.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
