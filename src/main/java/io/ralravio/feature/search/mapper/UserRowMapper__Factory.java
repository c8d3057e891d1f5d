/*
 * Toothpick factory for UserRowMapper. createInstance resolves GetImageUrlUseCase and then
 * GetUserPresenceUseCase from the scope given by getTargetScope, which returns the passed scope
 * unchanged, and builds a new mapper on every call. All five annotation checks return false.
 */
package io.ralravio.feature.search.mapper;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.presence.GetUserPresenceUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class UserRowMapper__Factory implements Factory<UserRowMapper> {
    @Override
    public final UserRowMapper createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new UserRowMapper(targetScope.getInstance(GetImageUrlUseCase.class), targetScope.getInstance(GetUserPresenceUseCase.class));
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
