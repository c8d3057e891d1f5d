/*
 * Builds an AddUserNotePresenter for Toothpick by resolving five dependencies from the given scope
 * and passing them in the order the constructor takes them, starting with the error handler. The
 * target scope is the one passed in, and all annotation flags report false. So nothing is cached
 * or bound to a scope, and each createInstance call yields a new presenter.
 */
package io.ralravio.ui.userinfo;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AddUserNoteBundle;
import unnamed.SchedulersProvider;
import unnamed.UserNoteInteractor;

public final class AddUserNotePresenter__Factory implements Factory<AddUserNotePresenter> {
  @Override
  public AddUserNotePresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    UserNoteInteractor interactor = scope.getInstance(UserNoteInteractor.class);
    AddUserNoteBundle bundle = scope.getInstance(AddUserNoteBundle.class);
    SchedulersProvider schedulers = scope.getInstance(SchedulersProvider.class);
    // Each call constructs a new presenter.
    return new AddUserNotePresenter(errorHandler, flowRouter, interactor, bundle, schedulers);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
