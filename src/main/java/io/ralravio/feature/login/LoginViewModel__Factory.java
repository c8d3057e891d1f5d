/*
 * Builds a LoginViewModel for Toothpick. It resolves a state holder, the login interactor, a flow
 * router, a system message notifier and a resource manager from the given scope, then passes them
 * to the constructor. Each call builds a new view model.
 */
package io.ralravio.feature.login;

import io.ralravio.core.domain.login.LoginInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;

public final class LoginViewModel__Factory implements Factory<LoginViewModel> {
    @Override
    public LoginViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // StateHolder is fetched as a raw class, so whichever StateHolder the scope binds is used,
        // with no check of its type argument.
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        LoginInteractor loginInteractor = targetScope.getInstance(LoginInteractor.class);
        // Unlike the mentions factory, this asks for the unnamed FlowRouter binding.
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        SystemMessageNotifier notifier = targetScope.getInstance(SystemMessageNotifier.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        return new LoginViewModel(stateHolder, loginInteractor, router, notifier, resourceManager);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Lookups run in the incoming scope as is.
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
        // With every annotation flag false, Toothpick neither scopes nor caches the result.
        return false;
    }

}
