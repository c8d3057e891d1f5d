/*
 * Resolves Context from the requesting scope and passes it to the NetworkMonitorImpl constructor.
 * The factory itself declares no scope, singleton or releasable annotation, and getTargetScope
 * returns the given scope unchanged. So each createInstance call builds a new monitor, which
 * registers its own network callback.
 */
package io.ralravio.core.system.network;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a NetworkMonitorImpl from the Context in the given scope; NetworkDiModule binds it as a
 * singleton.
 */
public final class NetworkMonitorImpl__Factory implements Factory<NetworkMonitorImpl> {
    @Override
    public NetworkMonitorImpl createInstance(Scope scope) {
        Scope toothpickName_scope = this.getTargetScope(scope);
        Context context = toothpickName_scope.getInstance(Context.class);
        return new NetworkMonitorImpl(context);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
