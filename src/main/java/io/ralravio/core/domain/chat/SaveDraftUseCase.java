package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.coroutines.SessionCoroutineScope;

import javax.inject.Inject;

import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.SaveDraftCoroutine;
import unnamed.Unit;
import unnamed.nrd;
import unnamed.rma;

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

    public final Object saveDraft(
            int chatId,
            String content,
            rma then
    ) {
        PostsRepositoryV2 postsRepository = this.postsRepository;
        // The save runs on the repository's IO dispatcher with chatId and content.
        // currentUserIdUseCase and sessionScope are not passed in.
        Object result = nrd.Q(postsRepository.dispatchers.io(), new SaveDraftCoroutine(content, postsRepository, chatId, null, false, null), then);
        // If the call suspended, the suspension marker is passed up to the caller. Otherwise the
        // result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
