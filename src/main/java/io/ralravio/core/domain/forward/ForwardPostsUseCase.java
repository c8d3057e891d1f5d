/*
 * Stores the PostsRepositoryV2 it receives through constructor injection in a public final field
 * and does nothing more.
 */
package io.ralravio.core.domain.forward;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

public final class ForwardPostsUseCase {

	public final PostsRepositoryV2 postsRepository;

	@Inject
	public ForwardPostsUseCase(PostsRepositoryV2 postsRepository) {
		this.postsRepository = postsRepository;
	}
}
