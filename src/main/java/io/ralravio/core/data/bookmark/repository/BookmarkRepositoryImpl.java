/*
 * Implements BookmarkApi by forwarding each of its three calls to an injected BookmarkApiRx with
 * the chat and post ids unchanged. For the list call, the delegate's BookmarksDto is unwrapped
 * with map, so a failing delegate Single reaches the caller as the same error.
 */
package io.ralravio.core.data.bookmark.repository;

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapper;

import javax.inject.Inject;

import unnamed.BookmarkApi;
import unnamed.BookmarkApiRx;
import unnamed.BookmarkDto;
import unnamed.BookmarksDto;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Single;

import java.util.List;

/**
 * Adapts BookmarkApiRx to BookmarkApi. Only getBookmarksForChat changes the result;
 * addBookmark and removeBookmark return the delegate's Single unchanged.
 */
public final class BookmarkRepositoryImpl implements BookmarkApi {
    public static final int $stable;
    public final BookmarkApiRx delegate;
    public final BookmarkDtoMapper mapper;

    static {
        $stable = 0;
        new Companion(null);
    }

    /**
     * Toothpick builds this through BookmarkRepositoryImpl__Factory, which looks both arguments up
     * in the scope passed to it.
     */
    @Inject
    public BookmarkRepositoryImpl(BookmarkApiRx delegate, BookmarkDtoMapper mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public Single<Object> addBookmark(int chatId, int postId) {
        return this.delegate.addBookmark(chatId, postId);
    }

    /**
     * RxJava's map rejects a null result, so a null list from getBookmarksList ends the Single
     * with a NullPointerException instead of emitting.
     */
    @Override
    public Single<List<BookmarkDto>> getBookmarksForChat(int chatId) {
        // The chat's bookmarks as the server lists them, one per bookmarked post.
        return this.delegate.getBookmarksForChat(chatId).map(BookmarksDto::getBookmarksList);
    }

    @Override
    public Single<Object> removeBookmark(int chatId, int postId) {
        return this.delegate.removeBookmark(chatId, postId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
