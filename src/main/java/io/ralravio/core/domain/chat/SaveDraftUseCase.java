/*
 * Saves a chat draft by passing postsRepository, the content and the chat id to
 * saveDraftCoroutine, and reports completion as Unit.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.coroutines.SessionCoroutineScope;

import javax.inject.Inject;

import unnamed.SaveDraftCoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDraftUseCase {
    public final PostsRepositoryV2 postsRepository;
    public final GetCurrentUserIdUseCase currentUserIdUseCase;
    public final CoroutineScope sessionScope;

    @Inject
    public SaveDraftUseCase(
            PostsRepositoryV2 postsRepository,
            GetCurrentUserIdUseCase currentUserIdUseCase,
            @SessionCoroutineScope CoroutineScope sessionScope
    ) {
        this.postsRepository = postsRepository;
        this.currentUserIdUseCase = currentUserIdUseCase;
        this.sessionScope = sessionScope;
    }

    /**
     * then is the caller's continuation. The method may suspend, so a caller must accept
     * COROUTINE_SUSPENDED as a possible return value.
     */
    public final Object saveDraft(
            int chatId,
            String content,
            Continuation then
    ) {
        PostsRepositoryV2 postsRepository = this.postsRepository;
        // The draft is saved for chatId with content, through the DAO's own suspending calls.
        // currentUserIdUseCase and sessionScope are not passed in.
        Object result = SaveDraftCoroutineKt.saveDraftCoroutine(postsRepository, content, chatId, null, false, then);
        // The suspension marker is passed up unchanged so the caller waits too. Any other return
        // is replaced by Unit, so a value that saveDraftCoroutine returns at once never reaches
        // the caller.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
