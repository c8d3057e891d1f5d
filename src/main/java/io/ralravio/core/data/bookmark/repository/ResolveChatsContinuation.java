/*
 * Keeps the state of the chat lookup in BookmarkRepositoryV2 while it waits on its one suspension
 * point: the bookmarks, the chat ids, the chats found, the step in label and the value it resumes
 * with in result.
 */
package io.ralravio.core.data.bookmark.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {94},
        m = "resolveChats",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class ResolveChatsContinuation extends ContinuationImpl {
    Object result;
    Object bookmarks;
    Object chatIds;
    Object chats;
    int label;

    final BookmarkRepositoryV2 repository;

    public ResolveChatsContinuation(BookmarkRepositoryV2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags this call as a resume, not a first call.
        this.label |= Integer.MIN_VALUE;
        // Re-entry goes through getChatsByIds with this object; the bookmark list stays
        // in the fields above.
        return this.repository.getChatsByIds$app(null, this);
    }
}
