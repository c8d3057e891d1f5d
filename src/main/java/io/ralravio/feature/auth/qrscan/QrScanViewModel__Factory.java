/*
 * Builds a QrScanViewModel for Toothpick by taking each constructor dependency from the scope it
 * is given and passing them in constructor order. Every has-annotation method returns false and
 * getTargetScope returns its argument, so the view model is resolved from the caller's scope and
 * is not kept as a singleton or releasable instance.
 */
package io.ralravio.feature.auth.qrscan;

import io.ralravio.core.domain.auth.SignInQrUseCase;
import io.ralravio.core.domain.link.ClassifyLinkUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class QrScanViewModel__Factory implements Factory<QrScanViewModel> {

    @Override
    public QrScanViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The lookup uses the raw class with no name, so the scope must bind an unqualified
        // StateHolder, and if any of these lookups fails, no view model is built.
        StateHolder stateStore = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        SignInQrUseCase signInQrUseCase = targetScope.getInstance(SignInQrUseCase.class);
        ClassifyLinkUseCase classifyLinkUseCase = targetScope.getInstance(ClassifyLinkUseCase.class);
        return new QrScanViewModel(stateStore, router, signInQrUseCase, classifyLinkUseCase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
