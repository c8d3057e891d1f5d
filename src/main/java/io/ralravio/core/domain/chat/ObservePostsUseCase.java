/*
 * Holds the PostsRepositoryV2 supplied by injection in a public final field and declares no
 * methods.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

public final class ObservePostsUseCase {

    @Inject
    public ObservePostsUseCase(PostsRepositoryV2 postsRepository) {
        this.postsRepository = postsRepository;
    }

    public final PostsRepositoryV2 postsRepository;
}
