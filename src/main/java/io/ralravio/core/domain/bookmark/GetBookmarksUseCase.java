/*
 * Holds what the bookmark list needs: the bookmark repository, a ChatDelegate kept as
 * chatResolver, and a page size of 20. All three are final and set at construction.
 */
package io.ralravio.core.domain.bookmark;

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;

import javax.inject.Inject;

import io.ralravio.core.data.chats.repository.ChatDelegate;

public final class GetBookmarksUseCase {
    public final BookmarkRepositoryV2 bookmarkRepository;
    public final ChatDelegate chatResolver;
    /** How many bookmarks one page of the list asks for. */
    public final int pageSize = 20;

    @Inject
    public GetBookmarksUseCase(BookmarkRepositoryV2 bookmarkRepositoryV2, ChatDelegate chatResolver) {
        this.bookmarkRepository = bookmarkRepositoryV2;
        this.chatResolver = chatResolver;
    }
}
