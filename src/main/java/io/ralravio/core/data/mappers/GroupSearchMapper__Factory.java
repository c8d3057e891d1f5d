/*
 * Toothpick factory that builds a GroupSearchMapper with no dependencies. It resolves in the scope
 * it is given and reports no scope, singleton or releasable annotation.
 */
package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupSearchMapper__Factory implements Factory<GroupSearchMapper> {
    @Override
    public GroupSearchMapper createInstance(Scope scope) {
        return new GroupSearchMapper();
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
