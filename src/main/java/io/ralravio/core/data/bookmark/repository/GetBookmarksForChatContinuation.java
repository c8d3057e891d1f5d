/*
 * Holds the suspended state of BookmarkRepositoryV2.getBookmarksForChat across its two suspension
 * points: the chat id, the chat and bookmarks obtained so far, the step in label and the resume
 * value in result.
 */
package io.ralravio.core.data.bookmark.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {49, 51},
        m = "getBookmarksForChat",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class GetBookmarksForChatContinuation extends ContinuationImpl {
    Object result;
    int chatId;
    Object chat;
    Object bookmarks;
    int label;

    final BookmarkRepositoryV2 repository;

    public GetBookmarksForChatContinuation(BookmarkRepositoryV2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags this call as a resume; result already holds the value it resumes
        // with.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBookmarksForChat(0, this);
    }
}
