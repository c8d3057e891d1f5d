package io.ralravio.core.data.bookmark.repository;

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapper;

import javax.inject.Inject;

import unnamed.BookmarkApi;
import unnamed.BookmarkRepository;
import unnamed.CallbackAdapter;
import unnamed.DefaultConstructorMarker;
import unnamed.MappedSingle;
import unnamed.MergedLambda;
import unnamed.Single;

/**
 * Adapts BookmarkRepository to BookmarkApi. Only getBookmarksForChat changes the result;
 * addBookmark and removeBookmark return the delegate's Single unchanged.
 */
public final class BookmarkRepositoryImpl implements BookmarkApi {
    public static final int $stable;
    public final BookmarkRepository delegate;
    public final BookmarkDtoMapper mapper;

    static {
        $stable = 0;
        new Companion(null);
    }

    @Inject
    public BookmarkRepositoryImpl(BookmarkRepository delegate, BookmarkDtoMapper mapper) {
        this.delegate = delegate;
        this.mapper = mapper;
    }

    @Override
    public Single<Object> addBookmark(int chatId, int postId) {
        return this.delegate.addBookmark(chatId, postId);
    }

    @Override
    public MappedSingle getBookmarksForChat(int chatId) {
        Single bookmarksForChat = this.delegate.getBookmarksForChat(chatId);
        // The delegate's Single is not read here. It goes to MappedSingle together with a callback
        // built around this instance.
        MergedLambda mapBookmarks = new MergedLambda(this, 20);
        CallbackAdapter mapperFunction = new CallbackAdapter(mapBookmarks, 21);
        return new MappedSingle<>(bookmarksForChat, mapperFunction);
    }

    @Override
    public Single<Object> removeBookmark(int chatId, int postId) {
        return this.delegate.removeBookmark(chatId, postId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
