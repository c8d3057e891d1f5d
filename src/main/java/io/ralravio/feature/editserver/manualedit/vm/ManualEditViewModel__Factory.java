/*
 * Builds a ManualEditViewModel for the Toothpick injector. It resolves a StateHolder, an
 * EditServerInteractor, a FlowRouter and an EndpointBundle from the given scope and passes them to
 * the constructor. Every has* method returns false, so each call creates a fresh view model with
 * its own baseline.
 */
package io.ralravio.feature.editserver.manualedit.vm;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.StateHolder;

public final class ManualEditViewModel__Factory implements Factory<ManualEditViewModel> {
    @Override
    public ManualEditViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The lookup uses the raw class, so the scope's StateHolder binding decides which state
        // type arrives.
        unnamed.StateHolder stateHolder = targetScope.getInstance(unnamed.StateHolder.class);
        io.ralravio.core.domain.editserver.EditServerInteractor interactor = targetScope.getInstance(io.ralravio.core.domain.editserver.EditServerInteractor.class);
        io.ralravio.core.presentation.flow.FlowRouter router = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
        // The screen's EndpointBundle must already be bound at this point, because the constructor
        // reads its endpoints right away.
        unnamed.EndpointBundle endpointsProvider = targetScope.getInstance(unnamed.EndpointBundle.class);
        // The constructor seeds the form during this call, so the state is filled before the
        // instance is returned.
        return new ManualEditViewModel(stateHolder, interactor, router, endpointsProvider);
    }

    @Override
    public boolean hasReleasableAnnotation() {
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
    public boolean hasProvidesSingletonAnnotation() {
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
}
