/*
 * Toothpick factory that builds a CallMapper with the ImageUrlProvider resolved from the given
 * scope. It resolves in that same scope and reports no scope, singleton or releasable annotation,
 * so it asks for no scoped or singleton handling.
 */
package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

public final class CallMapper__Factory implements Factory<CallMapper> {
    @Override
    public CallMapper createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new CallMapper(targetScope.getInstance(ImageUrlProvider.class));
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
