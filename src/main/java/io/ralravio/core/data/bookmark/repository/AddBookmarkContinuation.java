/*
 * Holds the suspended state of BookmarkRepositoryV2.addBookmark: the chat and post ids, the step
 * reached in label and the value delivered on resume in result; invokeSuspend stores that value
 * and re-enters addBookmark with this object.
 */
package io.ralravio.core.data.bookmark.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {34},
        m = "addBookmark",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class AddBookmarkContinuation extends ContinuationImpl {
    Object result;
    int chatId;
    int postId;
    int label;

    final BookmarkRepositoryV2 repository;

    public AddBookmarkContinuation(BookmarkRepositoryV2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags this call as a resume for addBookmark to detect, while the lower bits
        // keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addBookmark(0, 0, this);
    }
}
