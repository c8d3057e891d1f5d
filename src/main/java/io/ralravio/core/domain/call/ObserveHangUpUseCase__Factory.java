/*
 * Builds an ObserveHangUpUseCase for Toothpick. createInstance resolves a CallsRepository from the
 * target scope and passes it to the constructor. Every has-annotation query returns false, so the
 * factory declares no scoping, singleton or releasable handling.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveHangUpUseCase__Factory implements Factory<ObserveHangUpUseCase> {
    @Override
    public ObserveHangUpUseCase createInstance(Scope scope) {
        CallsRepository callsRepository = getTargetScope(scope).getInstance(CallsRepository.class);
        return new ObserveHangUpUseCase(callsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the given scope as is, so the repository comes from the requesting scope.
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
