/*
 * This is a Toothpick factory for the rename view model. createInstance resolves each constructor
 * dependency from the given scope by class, then calls the constructor in its parameter order. The
 * scope is used unchanged, and every annotation flag is false, so each request creates a new,
 * uncached view model.
 */
package io.ralravio.feature.encryptionkey.renamekey;

import io.ralravio.core.domain.encryptionkey.RenameEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.RenameKeyBundle;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;

public final class RenameKeyViewModel__Factory implements Factory<RenameKeyViewModel> {
  @Override
  public RenameKeyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Generic types are resolved by raw class, so the scope must bind the effect handler and state
    // holder intended for this screen.
    ScreenContext effectHandler = targetScope.getInstance(ScreenContext.class);
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    RenameEncryptionKeyUseCase renameEncryptionKeyUseCase = targetScope.getInstance(RenameEncryptionKeyUseCase.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    SystemMessageNotifier keyNameValidator = targetScope.getInstance(SystemMessageNotifier.class);
    RenameKeyBundle initialState = targetScope.getInstance(RenameKeyBundle.class);
    DispatcherProvider dispatchers = targetScope.getInstance(DispatcherProvider.class);
    // The argument order must match the constructor, where several parameters of unrelated types
    // sit side by side.
    return new RenameKeyViewModel(effectHandler, stateHolder, renameEncryptionKeyUseCase, flowRouter,
        resourceManager, keyNameValidator, initialState, dispatchers);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // All the flags here are false, so Toothpick neither keeps nor releases instances of this view
    // model.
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
