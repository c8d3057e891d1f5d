/*
 * Toothpick factory for PollDetailedPresenter: createInstance looks up an ErrorHandler,
 * FlowRouter, SchedulersProvider, PollDetailedBundle and PollDetailedInteractor in the given scope
 * and passes them to the constructor in that order.
 */
package io.ralravio.ui.chat.poll.detailed;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PollDetailedBundle;
import unnamed.PollDetailedInteractor;
import unnamed.SchedulersProvider;

public final class PollDetailedPresenter__Factory implements Factory<io.ralravio.ui.chat.poll.detailed.PollDetailedPresenter> {

  @Override
  public io.ralravio.ui.chat.poll.detailed.PollDetailedPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.ralravio.ui.global.ErrorHandler errorHandler = targetScope.getInstance(io.ralravio.ui.global.ErrorHandler.class);
    io.ralravio.core.presentation.flow.FlowRouter flowRouter = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    // The bundle is resolved like any other binding, so the scope has to provide a
    // PollDetailedBundle before the presenter is created.
    PollDetailedBundle bundle = targetScope.getInstance(PollDetailedBundle.class);
    // Requested by interface, so the presenter gets whatever implementation the scope binds.
    PollDetailedInteractor interactor = targetScope.getInstance(PollDetailedInteractor.class);
    return new io.ralravio.ui.chat.poll.detailed.PollDetailedPresenter(errorHandler, flowRouter, schedulers, bundle, interactor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags return false; the presenter is not marked scoped, singleton or
   * releasable.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
