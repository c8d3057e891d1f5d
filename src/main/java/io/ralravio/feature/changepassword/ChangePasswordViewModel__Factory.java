/*
 * Builds a ChangePasswordViewModel for Toothpick. createInstance asks the target scope for each of
 * the five dependencies and passes them to the constructor in its order. Every annotation query
 * answers false, so each call makes a new instance that no scope keeps.
 */
package io.ralravio.feature.changepassword;

import io.ralravio.core.domain.changepassword.ChangePasswordInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class ChangePasswordViewModel__Factory implements Factory<ChangePasswordViewModel> {
    @Override
    public ChangePasswordViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The store is looked up by the raw StateHolder class, with no type argument, so the
        // screen's module must bind its store under StateHolder itself.
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        ChangePasswordInteractor interactor = targetScope.getInstance(ChangePasswordInteractor.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        ChangePasswordArgs args = targetScope.getInstance(ChangePasswordArgs.class);
        return new ChangePasswordViewModel(stateHolder, router, interactor, resourceManager, args);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolves dependencies in the caller's scope, so ChangePasswordArgs must be bound there or
        // in a parent.
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        // This check and the ones around it return false, so Toothpick neither caches this view
        // model nor ties it to a scope.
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
