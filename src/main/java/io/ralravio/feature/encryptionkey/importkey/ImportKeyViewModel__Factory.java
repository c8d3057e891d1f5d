/*
 * Toothpick factory for ImportKeyViewModel: createInstance resolves nine dependencies from the
 * scope it receives, including GetKeyByUriUseCase from this package, and passes them in
 * constructor order. Every has-annotation flag is false, so the view model is neither scoped nor
 * cached.
 */
package io.ralravio.feature.encryptionkey.importkey;

import io.ralravio.core.domain.encryptionkey.ImportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ImportKeyBundle;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;

public final class ImportKeyViewModel__Factory implements Factory<ImportKeyViewModel> {

    @Override
    public ImportKeyViewModel createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // ScreenContext and StateHolder are requested by raw class, so the scope's bindings for
        // those plain types decide which import-screen implementations arrive.
        return new ImportKeyViewModel(scope2.getInstance(ScreenContext.class), scope2.getInstance(StateHolder.class), scope2.getInstance(ImportKeyBundle.class), scope2.getInstance(GetKeyByUriUseCase.class), scope2.getInstance(ImportEncryptionKeyUseCase.class), scope2.getInstance(FlowRouter.class), scope2.getInstance(ResourceManager.class), scope2.getInstance(SystemMessageNotifier.class), scope2.getInstance(DispatcherProvider.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Returning the given scope keeps every lookup in the scope where the view model is
        // requested.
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
