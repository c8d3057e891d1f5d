/*
 * Builds a BookmarksViewModel for Toothpick by resolving each of its sixteen dependencies from the
 * given scope and passing them to the constructor. Most are looked up by type alone, and the
 * router is the only lookup by name. getTargetScope returns the scope it receives and every
 * annotation flag is false, so the view model is not kept as a singleton or releasable instance.
 */
package io.ralravio.feature.bookmarks;

import io.ralravio.core.domain.bookmark.GetBookmarksForChatUseCase;
import io.ralravio.core.domain.bookmark.GetBookmarksUseCase;
import io.ralravio.core.domain.bookmark.ResolveBookmarkChatTitleUseCase;
import io.ralravio.core.domain.chat.BookmarkPostUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.link.CreatePostPermalinkUseCase;
import io.ralravio.core.domain.link.PostLinkPreviewResolver;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.BookmarksBundle;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class BookmarksViewModel__Factory implements Factory<BookmarksViewModel> {

    @Override
    public BookmarksViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The lookup uses the raw type, so the scope must bind StateHolder with no name, and
        // nothing here checks its state type.
        StateHolder stateStore = targetScope.getInstance(StateHolder.class);
        ScreenContext screenContext = targetScope.getInstance(ScreenContext.class);
        // The name is the qualifier's full class name, so it selects the main-flow router binding
        // rather than any other FlowRouter bound in the scope.
        FlowRouter mainRouter = targetScope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter");
        GetBookmarksUseCase getBookmarksUseCase = targetScope.getInstance(GetBookmarksUseCase.class);
        GetBookmarksForChatUseCase getBookmarksForChatUseCase = targetScope.getInstance(GetBookmarksForChatUseCase.class);
        BookmarkPostUseCase bookmarkPostUseCase = targetScope.getInstance(BookmarkPostUseCase.class);
        BuildPostMessageUseCase buildPostMessageUseCase = targetScope.getInstance(BuildPostMessageUseCase.class);
        ResolveBookmarkChatTitleUseCase resolveBookmarkChatTitleUseCase = targetScope.getInstance(ResolveBookmarkChatTitleUseCase.class);
        ObservePresencesUseCase observePresencesUseCase = targetScope.getInstance(ObservePresencesUseCase.class);
        PostLinkPreviewResolver previewResolver = targetScope.getInstance(PostLinkPreviewResolver.class);
        ResolveMentionScopeUseCase resolveMentionScopeUseCase = targetScope.getInstance(ResolveMentionScopeUseCase.class);
        CreatePostPermalinkUseCase createPostPermalinkUseCase = targetScope.getInstance(CreatePostPermalinkUseCase.class);
        ReconnectObserver reconnectObserver = targetScope.getInstance(ReconnectObserver.class);
        GetCurrentUserIdUseCase getCurrentUserIdUseCase = targetScope.getInstance(GetCurrentUserIdUseCase.class);
        // The lookup depends only on DispatcherProvider.class, whatever the local variable is
        // called.
        DispatcherProvider actionHub = targetScope.getInstance(DispatcherProvider.class);
        // This is resolved from the same scope as the rest, so the scope that opens this screen
        // must bind a BookmarksBundle; if any lookup fails, no view model is built.
        BookmarksBundle bundle = targetScope.getInstance(BookmarksBundle.class);
        // Arguments are passed in the constructor's parameter order, so adding or reordering a
        // constructor parameter means changing this call and the lookups above.
        return new BookmarksViewModel(
                stateStore,
                screenContext,
                mainRouter,
                getBookmarksUseCase,
                getBookmarksForChatUseCase,
                bookmarkPostUseCase,
                buildPostMessageUseCase,
                resolveBookmarkChatTitleUseCase,
                observePresencesUseCase,
                previewResolver,
                resolveMentionScopeUseCase,
                createPostPermalinkUseCase,
                reconnectObserver,
                getCurrentUserIdUseCase,
                actionHub,
                bundle
        );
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
