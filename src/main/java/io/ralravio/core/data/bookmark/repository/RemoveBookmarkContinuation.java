/*
 * Holds the suspended state of BookmarkRepositoryV2.removeBookmark: the chat and post ids, the
 * step in label and the resume value in result; invokeSuspend stores that value and re-enters
 * removeBookmark with this object.
 */
package io.ralravio.core.data.bookmark.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {39},
        m = "removeBookmark",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class RemoveBookmarkContinuation extends ContinuationImpl {
    Object result;
    int chatId;
    int postId;
    int label;

    final BookmarkRepositoryV2 repository;

    public RemoveBookmarkContinuation(BookmarkRepositoryV2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume, while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeBookmark(0, 0, this);
    }
}
