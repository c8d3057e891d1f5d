/*
 * Toothpick factory for ErrorHandler: createInstance resolves a Cicerone Router, the auth
 * repository, the resource manager and the schedulers from the given scope and passes them in that
 * order. getTargetScope returns its argument, and all five annotation flags are false, so each
 * call creates a new ErrorHandler.
 */
package io.ralravio.ui.global;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;
import com.github.terrakok.cicerone.Router;

public final class ErrorHandler__Factory implements Factory<ErrorHandler> {

    @Override
    public ErrorHandler createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The scope's Router binding is what reaches ErrorHandler as its first argument.
        Router sectionsNavigator = targetScope.getInstance(Router.class);
        AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
        return new ErrorHandler
                (
                        sectionsNavigator,
                        authRepository,
                        resourceManager,
                        schedulers
                );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * All annotation flags are false, so no singleton or releasable caching applies to
     * ErrorHandler.
     */
    @Override
    public boolean hasProvidesSingletonAnnotation() {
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
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
