/*
 * Holds the BookmarkRepositoryV2 given by injection in a public final field and declares no
 * behavior of its own.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;

import javax.inject.Inject;

final public class BookmarkPostUseCase {
    public final BookmarkRepositoryV2 bookmarkRepository;

    @Inject
    public BookmarkPostUseCase(BookmarkRepositoryV2 bookmarkRepository) {
        this.bookmarkRepository = bookmarkRepository;
    }
}
