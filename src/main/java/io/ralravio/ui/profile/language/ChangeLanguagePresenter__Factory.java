/*
 * Builds a ChangeLanguagePresenter for Toothpick by fetching its four dependencies from the scope
 * it is asked in and passing them to the constructor. Every annotation flag returns false, so
 * Toothpick does not keep the presenter as a singleton and does not move its creation to another
 * scope.
 */
package io.ralravio.ui.profile.language;

import io.ralravio.core.data.profile.LanguageRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;

public final class ChangeLanguagePresenter__Factory implements Factory<ChangeLanguagePresenter> {
  @Override
  public ChangeLanguagePresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so each dependency is looked up in the caller's scope
    // and its parents.
    Scope targetScope = getTargetScope(scope);
    FlowRouter _flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler _errorHandler = targetScope.getInstance(ErrorHandler.class);
    LanguageRepository _languageRepository = targetScope.getInstance(LanguageRepository.class);
    SchedulersProvider _schedulers = targetScope.getInstance(SchedulersProvider.class);
    // A new presenter is built on each call, and nothing is cached here.
    ChangeLanguagePresenter changeLanguagePresenter = new ChangeLanguagePresenter(_flowRouter, _errorHandler, _languageRepository, _schedulers);
    return changeLanguagePresenter;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
