package io.ralravio.core.domain.bookmark;

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;

import javax.inject.Inject;

import unnamed.ChatResolver;

public final class GetBookmarksUseCase {
    public final BookmarkRepositoryV2 bookmarkRepository;
    public final ChatResolver chatResolver;

    /**
     * Both dependencies come from the same Toothpick scope; the order matches the factory.
     */
    @Inject
    public GetBookmarksUseCase(BookmarkRepositoryV2 bookmarkRepositoryV2, ChatResolver chatResolver) {
        this.bookmarkRepository = bookmarkRepositoryV2;
        this.chatResolver = chatResolver;
    }
}
