/*
 * Toothpick factory for EditServerInteractor that reports no scope, singleton or releasable
 * annotations. createInstance resolves the host URL repository and then the dispatcher provider
 * from one scope, and passes them to the constructor in that order.
 */
package io.ralravio.core.domain.editserver;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class EditServerInteractor__Factory implements Factory<EditServerInteractor> {
    @Override
    public boolean hasReleasableAnnotation() {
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public EditServerInteractor createInstance(Scope scope) {
        // getTargetScope returns its argument, so both lookups below run in the scope the caller
        // passed in.
        Scope targetScope = getTargetScope(scope);
        DynamicHostUrlRepository hostUrlRepository = targetScope.getInstance(DynamicHostUrlRepository.class);
        DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
        // The arguments follow the constructor's order: repository first, dispatcher provider
        // second.
        EditServerInteractor editServerInteractor = new EditServerInteractor(hostUrlRepository, dispatcherProvider);
        return editServerInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
