/*
 * Stores the value the mapping step resumes with in result and the step reached in label;
 * invokeSuspend re-enters mapToModel$app with this object, which is what carries the state, since
 * the first argument it passes is null.
 */
package io.ralravio.core.data.bookmark.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds bookmarks and chats while BookmarkRepositoryV2.mapToModel waits on its one suspension
 * point.
 */
@DebugMetadata(
        f = "BookmarkRepositoryV2.kt",
        l = {60},
        m = "mapBookmarks",
        c = "io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2",
        v = 2
)
public final class MapBookmarksContinuation extends ContinuationImpl {
    Object result;
    Object bookmarks;
    Object chats;
    int label;

    final BookmarkRepositoryV2 repository;

    public MapBookmarksContinuation(BookmarkRepositoryV2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the resume for mapToModel$app, while the lower bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.mapToModel$app(null, this);
    }
}
