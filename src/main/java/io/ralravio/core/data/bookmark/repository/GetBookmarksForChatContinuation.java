package io.ralravio.core.data.bookmark.repository;

import unnamed.ContinuationImpl2;
import unnamed.DebugMetadata;

/**
 * Carries chatId, the chat and its bookmarks between the suspension points of getBookmarksForChat.
 */
@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {49, 51},
        m = "getBookmarksForChat",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class GetBookmarksForChatContinuation extends ContinuationImpl2 {
    Object result;
    int chatId;
    Object chat;
    Object bookmarks;
    int label;

    final BookmarkRepositoryV2 repository;

    public GetBookmarksForChatContinuation(BookmarkRepositoryV2 repository, ContinuationImpl2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with the sign bit keeps the step bits, so re-entry can continue at the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBookmarksForChat(0, this);
    }
}
