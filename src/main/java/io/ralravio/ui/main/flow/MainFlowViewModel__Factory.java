/*
 * Builds MainFlowViewModel for Toothpick. createInstance resolves seventeen dependencies one by
 * one from the scope that getTargetScope returns, which is the scope passed in unchanged. It then
 * hands them to the constructor in a fixed order. Every annotation query returns false, so the
 * factory declares no scope, singleton or releasable rule for the view model it builds.
 */
package io.ralravio.ui.main.flow;

import io.ralravio.core.domain.auth.RefreshXsrfTokenUseCase;
import io.ralravio.core.domain.call.AnswerCallUseCase;
import io.ralravio.core.domain.call.ChangeMicStateUseCase;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.HangupCallUseCase;
import io.ralravio.core.domain.events.ObserveAppEventsUseCase;
import io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor;
import io.ralravio.core.domain.reactions.SyncReactionsUseCase;
import io.ralravio.core.domain.user.GetUsersByUniqueNamesUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.legacy.DeeplinkHolder;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SessionPreferences;
import com.github.terrakok.cicerone.Router;

public final class MainFlowViewModel__Factory implements Factory<MainFlowViewModel> {

  @Override
  public MainFlowViewModel createInstance(Scope scope) {
    // No scope annotation is declared, so resolution happens in the caller's scope. A lookup that
    // the scope cannot satisfy is tried in its parent scopes.
    Scope targetScope = getTargetScope(scope);
    ScreenContext screenContext = targetScope.getInstance(ScreenContext.class);
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    // The Cicerone Router is taken as it is from the scope and passed as the third constructor
    // argument.
    Router policyChain = targetScope.getInstance(Router.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    GetCallStateUseCase getCallStateUseCase = targetScope.getInstance(GetCallStateUseCase.class);
    AnswerCallUseCase answerCallUseCase = targetScope.getInstance(AnswerCallUseCase.class);
    HangupCallUseCase hangupCallUseCase = targetScope.getInstance(HangupCallUseCase.class);
    ChangeMicStateUseCase changeMicStateUseCase = targetScope.getInstance(ChangeMicStateUseCase.class);
    GetUsersByUniqueNamesUseCase getUsersByUniqueNamesUseCase = targetScope.getInstance(GetUsersByUniqueNamesUseCase.class);
    ObserveAppEventsUseCase observeAppEventsUseCase = targetScope.getInstance(ObserveAppEventsUseCase.class);
    RefreshXsrfTokenUseCase refreshXsrfTokenUseCase = targetScope.getInstance(RefreshXsrfTokenUseCase.class);
    SyncReactionsUseCase syncReactionsUseCase = targetScope.getInstance(SyncReactionsUseCase.class);
    WebsocketClient websocketClient = targetScope.getInstance(WebsocketClient.class);
    DeeplinkHolder deeplinkHolder = targetScope.getInstance(DeeplinkHolder.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ProfileSettingsInteractor profileSettingsInteractor = targetScope.getInstance(ProfileSettingsInteractor.class);
    // Arguments follow the constructor's parameter order. All seventeen have distinct types, so
    // putting one in the wrong slot fails to compile rather than failing at runtime.
    return new MainFlowViewModel(screenContext, stateHolder, policyChain, flowRouter, getCallStateUseCase, answerCallUseCase, hangupCallUseCase, changeMicStateUseCase, getUsersByUniqueNamesUseCase, observeAppEventsUseCase, refreshXsrfTokenUseCase, syncReactionsUseCase, websocketClient, deeplinkHolder, sessionPreferences, errorHandler, profileSettingsInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // None of the five flags is set. Toothpick therefore treats the view model as unscoped and
    // does not record a singleton or releasable instance for it.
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
