/*
 * Builds ProfilePinsTabViewModel instances for Toothpick injection by resolving six use cases from
 * the scope it is handed and passing them straight to the view model constructor. Every annotation
 * flag reports false, so no scope or singleton caching is declared for this binding.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.GetPinnedPostsUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.PinPostUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePinsTabViewModel__Factory implements Factory<ProfilePinsTabViewModel> {
    @Override
    public ProfilePinsTabViewModel createInstance(Scope scope) {
        // The target scope is the caller's own scope, so each use case is looked up there, and
        // through Toothpick's normal lookup in its parent scopes.
        Scope targetScope = getTargetScope(scope);
        // The argument order must match the constructor's parameter order, because types alone do
        // not line the arguments up.
        return new ProfilePinsTabViewModel(
                targetScope.getInstance(GetChatLocalUseCase.class),
                targetScope.getInstance(GetPinnedPostsUseCase.class),
                targetScope.getInstance(BuildPostMessageUseCase.class),
                targetScope.getInstance(ResolveMentionScopeUseCase.class),
                targetScope.getInstance(ObservePresencesUseCase.class),
                targetScope.getInstance(PinPostUseCase.class));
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
