package io.ralravio.core.storage.di.provider;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory. Context is resolved from the scope given to createInstance; the binding is
 * unscoped, so each request builds a new instance.
 */
public final class RalravioSharedPreferencesProvider__Factory implements Factory<RalravioSharedPreferencesProvider> {

    @Override
    public RalravioSharedPreferencesProvider createInstance(Scope scope) {
        Context instance = getTargetScope(scope).getInstance(Context.class);
        return new RalravioSharedPreferencesProvider(instance);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
