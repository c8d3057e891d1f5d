/*
 * Toothpick factory for GenerateKeyViewModel: createInstance pulls seven dependencies from the
 * target scope, which is the scope passed in, and calls the constructor with them. Every
 * has-annotation flag is false, so no scope, singleton or releasable handling applies and each
 * request builds a fresh view model.
 */
package io.ralravio.feature.encryptionkey.generatekey;

import io.ralravio.core.domain.encryptionkey.GenerateEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;

public final class GenerateKeyViewModel__Factory implements Factory<GenerateKeyViewModel> {

    @Override
    public GenerateKeyViewModel createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // The arguments follow the constructor's order; ScreenContext and StateHolder are
        // requested by raw class, so their bindings carry no generic type.
        return new GenerateKeyViewModel(scope2.getInstance(ScreenContext.class), scope2.getInstance(StateHolder.class), scope2.getInstance(GenerateEncryptionKeyUseCase.class), scope2.getInstance(FlowRouter.class), scope2.getInstance(ResourceManager.class), scope2.getInstance(SystemMessageNotifier.class), scope2.getInstance(DispatcherProvider.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
