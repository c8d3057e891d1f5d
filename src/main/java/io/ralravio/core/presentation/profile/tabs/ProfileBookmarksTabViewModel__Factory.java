/*
 * Toothpick factory that builds a new ProfileBookmarksTabViewModel on each createInstance call,
 * resolving its six use cases from the given scope. getTargetScope returns that scope unchanged.
 * Every annotation flag is false, so the view model is reported as neither scoped, singleton nor
 * releasable.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.bookmark.GetBookmarksForChatUseCase;
import io.ralravio.core.domain.chat.BookmarkPostUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBookmarksTabViewModel__Factory implements Factory<ProfileBookmarksTabViewModel> {
    @Override
    public ProfileBookmarksTabViewModel createInstance(Scope scope) {
        // All six dependencies are looked up in this one target scope, in the order the
        // constructor takes them.
        Scope targetScope = getTargetScope(scope);
        GetBookmarksForChatUseCase getBookmarksForChatUseCase = targetScope.getInstance(GetBookmarksForChatUseCase.class);
        GetChatLocalUseCase getChatLocalUseCase = targetScope.getInstance(GetChatLocalUseCase.class);
        BuildPostMessageUseCase buildPostMessageUseCase = targetScope.getInstance(BuildPostMessageUseCase.class);
        ResolveMentionScopeUseCase resolveMentionScopeUseCase = targetScope.getInstance(ResolveMentionScopeUseCase.class);
        ObservePresencesUseCase observePresencesUseCase = targetScope.getInstance(ObservePresencesUseCase.class);
        BookmarkPostUseCase bookmarkPostUseCase = targetScope.getInstance(BookmarkPostUseCase.class);

        // Each constructor parameter has its own type, so swapping two arguments here would not
        // compile.
        return new ProfileBookmarksTabViewModel(
                getBookmarksForChatUseCase,
                getChatLocalUseCase,
                buildPostMessageUseCase,
                resolveMentionScopeUseCase,
                observePresencesUseCase,
                bookmarkPostUseCase
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Returning false here and in the flags below means no scope or singleton handling is
     * requested for this binding.
     */
    @Override
    public boolean hasSingletonAnnotation() {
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
