/*
 * Toothpick factory that builds a new ReconnectObserver on each createInstance call, resolving its
 * ObserveConnectionUseCase from the scope it is given. getTargetScope returns that scope
 * unchanged, and every annotation flag is false, so the binding is reported as neither scoped,
 * singleton nor releasable.
 */
package io.ralravio.core.presentation.mvvm;

import io.ralravio.core.domain.chat.ObserveConnectionUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ReconnectObserver__Factory implements Factory<ReconnectObserver> {
    @Override
    public ReconnectObserver createInstance(Scope scope) {
        ObserveConnectionUseCase observeConnectionUseCase = getTargetScope(scope).getInstance(ObserveConnectionUseCase.class);
        return new ReconnectObserver(observeConnectionUseCase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
