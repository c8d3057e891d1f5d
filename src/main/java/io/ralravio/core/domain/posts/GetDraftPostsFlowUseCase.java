/*
 * Keeps the injected PostsRepository in a public final field, assigned once by the constructor.
 */
package io.ralravio.core.domain.posts;

import io.ralravio.core.data.post.repository.PostsRepository;

import javax.inject.Inject;

public final class GetDraftPostsFlowUseCase {
    public final PostsRepository postsRepository;

    @Inject
    public GetDraftPostsFlowUseCase(PostsRepository postsRepository) {
        super();
        this.postsRepository = postsRepository;
    }
}
