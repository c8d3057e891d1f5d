/*
 * Pairs the posts repository with the tracker of posts being sent, both received through the
 * injected constructor and stored as public final fields that are set once and not changed
 * afterwards.
 */
package io.ralravio.core.domain.posts;

import io.ralravio.core.data.post.SendingInFlightTracker;
import io.ralravio.core.data.post.repository.PostsRepository;

import javax.inject.Inject;

public final class GetSendingPostsUseCase {
    public final PostsRepository postsRepository;
    public final SendingInFlightTracker sendingInFlightTracker;

    @Inject
    public GetSendingPostsUseCase(PostsRepository postsRepository, SendingInFlightTracker sendingInFlightTracker) {
        super();
        this.postsRepository = postsRepository;
        this.sendingInFlightTracker = sendingInFlightTracker;
    }
}
