/*
 * Supplies GsonProvider to Toothpick through its no-argument constructor. getTargetScope hands
 * back the scope it is given, and all five annotation flags answer false.
 */
package io.ralravio.core.network.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a GsonProvider; it needs nothing from the scope.
 */
public final class GsonProvider__Factory implements Factory<GsonProvider> {
    @Override
    public GsonProvider createInstance(Scope scope) {
        // Nothing is resolved from the scope, and getTargetScope is not consulted; each call
        // simply returns a new GsonProvider.
        return new GsonProvider();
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
