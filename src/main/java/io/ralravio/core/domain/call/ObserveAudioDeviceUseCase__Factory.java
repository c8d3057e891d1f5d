/*
 * Builds an ObserveAudioDeviceUseCase for Toothpick. createInstance takes a CallsRepository from
 * the scope and passes it to the constructor. Every annotation query returns false, so the factory
 * asks for no scoping, singleton or releasable handling.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveAudioDeviceUseCase__Factory implements Factory<ObserveAudioDeviceUseCase> {
    @Override
    public ObserveAudioDeviceUseCase createInstance(Scope scope) {
        CallsRepository callsRepository = getTargetScope(scope).getInstance(CallsRepository.class);
        return new ObserveAudioDeviceUseCase(callsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the requesting scope unchanged, so the repository is looked up in the scope the
        // request came from.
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
