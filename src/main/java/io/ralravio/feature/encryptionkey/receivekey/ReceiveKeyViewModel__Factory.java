/*
 * Toothpick factory that builds ReceiveKeyViewModel by resolving five dependencies from the given
 * scope and passing them to the constructor in the order it declares. getTargetScope returns the
 * given scope unchanged, and each of the five annotation queries answers false.
 */
package io.ralravio.feature.encryptionkey.receivekey;

import io.ralravio.core.domain.encryptionkey.FetchSharedKeyUseCase;
import io.ralravio.core.domain.encryptionkey.ImportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.StateHolder;

public final class ReceiveKeyViewModel__Factory implements Factory<ReceiveKeyViewModel> {
  @Override
  public ReceiveKeyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups happen in constructor order, all against the single target scope.
    StateHolder stateHolder0 = targetScope.getInstance(StateHolder.class);
    FetchSharedKeyUseCase fetchSharedKeyUseCase1 = targetScope.getInstance(FetchSharedKeyUseCase.class);
    ImportEncryptionKeyUseCase importEncryptionKeyUseCase2 = targetScope.getInstance(ImportEncryptionKeyUseCase.class);
    FlowRouter flowRouter3 = targetScope.getInstance(FlowRouter.class);
    DispatcherProvider actionDispatcher7_4 = targetScope.getInstance(DispatcherProvider.class);
    // The argument order must match the constructor: state holder, fetch use case, import use
    // case, flow router, dispatcher provider.
    ReceiveKeyViewModel receiveKeyViewModel = new ReceiveKeyViewModel(stateHolder0, fetchSharedKeyUseCase1, importEncryptionKeyUseCase2, flowRouter3, actionDispatcher7_4);
    return receiveKeyViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No parent or narrower scope is chosen, so dependencies come from exactly the scope passed to
    // createInstance.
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
