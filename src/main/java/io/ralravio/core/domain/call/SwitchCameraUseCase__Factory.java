/*
 * Builds a SwitchCameraUseCase for Toothpick. createInstance resolves a CallsRepository from the
 * target scope and passes it to the constructor. Every annotation query returns false, so the
 * factory declares no scope, singleton or releasable behaviour.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchCameraUseCase__Factory implements Factory<SwitchCameraUseCase> {
    @Override
    public SwitchCameraUseCase createInstance(Scope scope) {
        CallsRepository callsRepository = getTargetScope(scope).getInstance(CallsRepository.class);
        return new SwitchCameraUseCase(callsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The given scope is used as is for the repository lookup.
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
