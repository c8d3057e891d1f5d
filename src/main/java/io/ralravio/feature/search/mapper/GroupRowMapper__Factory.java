/*
 * Toothpick factory that builds a new GroupRowMapper on each createInstance call, resolving
 * GetImageUrlUseCase from the scope given by getTargetScope, which is the scope passed in. All
 * five annotation checks return false, so no scoping, singleton or releasable behaviour is
 * declared.
 */
package io.ralravio.feature.search.mapper;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupRowMapper__Factory implements Factory<GroupRowMapper> {
    @Override
    public final GroupRowMapper createInstance(Scope scope) {
        return new GroupRowMapper(getTargetScope(scope).getInstance(GetImageUrlUseCase.class));
    }

    @Override
    public final Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public final boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public final boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public final boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public final boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public final boolean hasSingletonAnnotation() {
        return false;
    }
}
