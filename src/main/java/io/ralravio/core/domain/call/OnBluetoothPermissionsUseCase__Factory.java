/*
 * Builds an OnBluetoothPermissionsUseCase for Toothpick by resolving a CallsRepository from the
 * target scope and passing it to the constructor. All five annotation queries answer false, so the
 * factory declares no scope, singleton or releasable treatment for the instances it returns.
 */
package io.ralravio.core.domain.call;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OnBluetoothPermissionsUseCase__Factory implements Factory<OnBluetoothPermissionsUseCase> {
    @Override
    public OnBluetoothPermissionsUseCase createInstance(Scope scope) {
        CallsRepository callsRepository = getTargetScope(scope).getInstance(CallsRepository.class);
        return new OnBluetoothPermissionsUseCase(callsRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Uses the caller's scope unchanged as the place to resolve the repository.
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
