/*
 * Wraps a BookmarkRepositoryV2 supplied by injection and exposes it as a public final field.
 */
package io.ralravio.core.domain.bookmark;

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;

import javax.inject.Inject;

public final class GetBookmarksForChatUseCase {
    public final BookmarkRepositoryV2 bookmarkRepository;

    @Inject
    public GetBookmarksForChatUseCase(BookmarkRepositoryV2 bookmarkRepositoryV2) {
        this.bookmarkRepository = bookmarkRepositoryV2;
    }
}
