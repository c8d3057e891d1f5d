/*
 * Stores the injected PostsRepositoryV2 as a public final field and declares no methods.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

public final class RefreshPostsUseCase {

    @Inject
    public RefreshPostsUseCase(PostsRepositoryV2 postsRepository) {
        this.postsRepository = postsRepository;
    }

    public final PostsRepositoryV2 postsRepository;

}
