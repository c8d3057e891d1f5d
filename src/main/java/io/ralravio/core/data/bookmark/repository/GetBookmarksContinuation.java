/*
 * Holds the suspended state of BookmarkRepositoryV2.getBookmarks across its two suspension points:
 * limit and offset, the bookmarks and chats obtained so far, the step in label and the resume
 * value in result.
 */
package io.ralravio.core.data.bookmark.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {44, 46},
        m = "getBookmarks",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class GetBookmarksContinuation extends ContinuationImpl {
    Object result;
    int limit;
    int offset;
    Object bookmarks;
    Object chats;
    int label;

    final BookmarkRepositoryV2 repository;

    public GetBookmarksContinuation(BookmarkRepositoryV2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume; getBookmarks is re-entered with this object rather than
        // with a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBookmarks(0, 0, this);
    }
}
