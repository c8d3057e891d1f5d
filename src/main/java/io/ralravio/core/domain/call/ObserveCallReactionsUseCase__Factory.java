/*
 * Builds an ObserveCallReactionsUseCase for Toothpick by asking the target scope for a
 * CallsRepository and handing it to the constructor. All five annotation queries return false, so
 * no scope, singleton or releasable behaviour is declared for the result.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveCallReactionsUseCase__Factory implements Factory<ObserveCallReactionsUseCase> {
    @Override
    public ObserveCallReactionsUseCase createInstance(Scope scope) {
        CallsRepository callsRepository = getTargetScope(scope).getInstance(CallsRepository.class);
        return new ObserveCallReactionsUseCase(callsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the one passed in, so the lookup in createInstance happens there.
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
