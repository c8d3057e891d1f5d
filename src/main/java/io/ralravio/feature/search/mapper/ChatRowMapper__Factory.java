/*
 * Toothpick factory for ChatRowMapper. createInstance takes the scope from getTargetScope, which
 * returns the passed scope, fetches GetImageUrlUseCase and GetChatTagsUseCase from it, and hands
 * them to the constructor in that order. Each call builds a new mapper. All five annotation checks
 * report false.
 */
package io.ralravio.feature.search.mapper;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.tags.GetChatTagsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatRowMapper__Factory implements Factory<ChatRowMapper> {
    @Override
    public final ChatRowMapper createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new ChatRowMapper(targetScope.getInstance(GetImageUrlUseCase.class), targetScope.getInstance(GetChatTagsUseCase.class));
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
