/*
 * Toothpick factory that builds ObserveAppEventsUseCase. createInstance resolves an
 * AppEventsSource from the scope chosen by getTargetScope and passes it to the constructor. The
 * five annotation queries all return false, so the container treats the product as unscoped and
 * not a singleton, and it is built anew on each request.
 */
package io.ralravio.core.domain.events;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AppEventsSource;

public final class ObserveAppEventsUseCase__Factory implements Factory<ObserveAppEventsUseCase> {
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
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
    /**
     * Returns the scope it is given unchanged, so the dependency is looked up in whatever scope
     * createInstance receives.
     */
    @Override
    public Scope getTargetScope(Scope rootScope) {
        return rootScope;
    }
    @Override
    public ObserveAppEventsUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AppEventsSource appEvents = targetScope.getInstance(AppEventsSource.class);
        ObserveAppEventsUseCase observeAppEventsUseCase = new ObserveAppEventsUseCase(appEvents);
        return observeAppEventsUseCase;
    }
}
