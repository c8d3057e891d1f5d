package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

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
}
