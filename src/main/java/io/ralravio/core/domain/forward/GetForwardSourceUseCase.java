package io.ralravio.core.domain.forward;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.user.repository.UsersRepository;

import javax.inject.Inject;

import unnamed.DispatcherProvider;

/**
 * What the forward screen shows of the posts being forwarded: their count and their authors
 * (getForwardSource, run on the dispatchers' io).
 */
public final class GetForwardSourceUseCase {
	public final PostsRepositoryV2 postsRepository;

	public final UsersRepository usersRepository;

	public final DispatcherProvider dispatchers;

	@Inject
	public GetForwardSourceUseCase(PostsRepositoryV2 postsRepository, UsersRepository usersRepository, DispatcherProvider dispatchers) {
		this.postsRepository = postsRepository;
		this.usersRepository = usersRepository;
		this.dispatchers = dispatchers;
	}
}
