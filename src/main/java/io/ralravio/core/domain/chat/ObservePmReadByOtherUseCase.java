package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.PmReadObserverCoroutine;
import unnamed.WebsocketClient;

/**
 * Holds the posts repository and the websocket client; the field named userSession is that client.
 */
public final class ObservePmReadByOtherUseCase {

    @Inject
    public ObservePmReadByOtherUseCase(PostsRepositoryV2 postsRepository,
                                       WebsocketClient userSession) {
        this.postsRepository = postsRepository;
        this.userSession = userSession;
    }

    public final PostsRepositoryV2 postsRepository;
    public final WebsocketClient userSession;

    /** The last post of the PM chatId that its other member read: the stored mark, then each higher one the socket reports. */
    public Flow<Integer> invoke(int chatId, int currentUserId) {
        return FlowKt.flow((collector, continuation) -> new PmReadObserverCoroutine(this, chatId, currentUserId).invoke(collector, continuation));
    }
}
