/*
 * Builds AuthViewModel instances for Toothpick. createInstance pulls each of the nine constructor
 * dependencies from the scope it is given and calls the constructor with them. All five annotation
 * queries return false. As a result, Toothpick neither caches the view model as a singleton nor
 * ties it to a scope, and each request builds a new one.
 */
package io.ralravio.feature.auth.main.vm;

import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.domain.auth.AuthInteractor;
import io.ralravio.core.domain.auth.IsSignUpAvailableUseCase;
import io.ralravio.core.domain.auth.SignInQrUseCase;
import io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.QrLoginStorage;
import unnamed.ScreenContext;
import unnamed.StateHolder;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class AuthViewModel__Factory implements Factory<AuthViewModel> {
  @Override
  public AuthViewModel createInstance(Scope scope) {
    // The target scope is the given scope itself, so dependencies resolve from it and its parents.
    Scope targetScope = getTargetScope(scope);
    // Lookups use the raw class, so the generic types of ScreenContext and StateHolder play no
    // part; the scope's unnamed binding for each raw type is used.
    ScreenContext screenContext = targetScope.getInstance(ScreenContext.class);
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    SignInQrUseCase signInQrUseCase = targetScope.getInstance(SignInQrUseCase.class);
    IsSignUpAvailableUseCase isSignUpAvailableUseCase = targetScope.getInstance(IsSignUpAvailableUseCase.class);
    QrLoginStorage qrLoginStorage = targetScope.getInstance(QrLoginStorage.class);
    ShareDiagnosticsUseCase shareDiagnosticsUseCase = targetScope.getInstance(ShareDiagnosticsUseCase.class);
    AppInfoProvider appInfoProvider = targetScope.getInstance(AppInfoProvider.class);
    return new AuthViewModel(screenContext, stateHolder, authInteractor, flowRouter, signInQrUseCase, isSignUpAvailableUseCase, qrLoginStorage, shareDiagnosticsUseCase, appInfoProvider);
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
