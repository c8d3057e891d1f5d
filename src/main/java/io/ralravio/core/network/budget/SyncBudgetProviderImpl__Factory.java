/*
 * Toothpick factory that creates a new SyncBudgetProviderImpl on each call, using the
 * NetworkMonitor found in the given scope.
 */
package io.ralravio.core.network.budget;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.NetworkMonitor;

public final class SyncBudgetProviderImpl__Factory implements Factory<SyncBudgetProviderImpl> {
    @Override
    public SyncBudgetProviderImpl createInstance(Scope scope) {
        // The target scope is the passed scope unchanged.
        Scope toothpickName_scope = this.getTargetScope(scope);
        NetworkMonitor networkMonitor = toothpickName_scope.getInstance(NetworkMonitor.class);
        return new SyncBudgetProviderImpl(networkMonitor);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * All annotation flags are false, so Toothpick does not cache the instance in a scope.
     */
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
