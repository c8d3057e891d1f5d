/*
 * Builds a DevicesViewModel for the Toothpick injector. createInstance takes a StateHolder, a
 * FlowRouter and an AuthRepository from the scope it is given and passes them to the constructor
 * in that order. Every has* method returns false, so no singleton, scope or release rule applies,
 * and each call yields a new instance.
 */
package io.ralravio.feature.devices;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.StateHolder;

public final class DevicesViewModel__Factory implements Factory<DevicesViewModel> {
    @Override
    public DevicesViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The lookup uses the raw class, so the view model receives whatever the scope binds to
        // StateHolder.
        unnamed.StateHolder stateHolder = targetScope.getInstance(unnamed.StateHolder.class);
        io.ralravio.core.presentation.flow.FlowRouter router = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
        io.ralravio.core.data.auth.repository.AuthRepository authRepository = targetScope.getInstance(io.ralravio.core.data.auth.repository.AuthRepository.class);
        return new DevicesViewModel(stateHolder, router, authRepository);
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
