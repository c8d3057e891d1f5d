/*
 * Toothpick factory that builds an ExportKeyViewModel by resolving each constructor argument from
 * the scope it is given. All the has-annotation flags return false, so Toothpick treats the view
 * model as unscoped and uncached and creates a new instance on each request.
 */
package io.ralravio.feature.encryptionkey.exportkey;

import io.ralravio.core.domain.encryptionkey.ExportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class ExportKeyViewModel__Factory implements Factory<ExportKeyViewModel> {

    @Override
    public ExportKeyViewModel createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // ScreenContext and StateHolder are looked up by raw class, so the scope's bindings for
        // those plain types are what the export screen receives; the arguments must follow the
        // constructor's order.
        return new ExportKeyViewModel(scope2.getInstance(ScreenContext.class), scope2.getInstance(StateHolder.class), scope2.getInstance(ExportEncryptionKeyUseCase.class), scope2.getInstance(FlowRouter.class), scope2.getInstance(ResourceManager.class), scope2.getInstance(DispatcherProvider.class));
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
