/*
 * Builds a LegalDocumentViewModel for Toothpick by pulling a state holder, a flow router and the
 * document arguments from the given scope, then calling the constructor. The scope must bind
 * LegalDocumentArgs, or the lookup fails.
 */
package io.ralravio.feature.legal;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class LegalDocumentViewModel__Factory implements Factory<LegalDocumentViewModel> {
    @Override
    public LegalDocumentViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        LegalDocumentArgs args = targetScope.getInstance(LegalDocumentArgs.class);
        return new LegalDocumentViewModel(stateHolder, router, args);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies resolve in the caller's own scope, not in one chosen by annotation.
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        // Every flag is false, so the binding is neither scoped nor a singleton, and each call
        // makes a fresh view model.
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
