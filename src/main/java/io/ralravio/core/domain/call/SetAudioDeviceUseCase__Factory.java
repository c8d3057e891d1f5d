/*
 * Builds a SetAudioDeviceUseCase for Toothpick by resolving a CallsRepository from the target
 * scope and passing it to the constructor. All annotation queries return false, so no scoping,
 * singleton or releasable handling is declared.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetAudioDeviceUseCase__Factory implements Factory<SetAudioDeviceUseCase> {
    @Override
    public SetAudioDeviceUseCase createInstance(Scope scope) {
        CallsRepository callsRepository = getTargetScope(scope).getInstance(CallsRepository.class);
        return new SetAudioDeviceUseCase(callsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The scope passed in is used directly as the lookup scope.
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
