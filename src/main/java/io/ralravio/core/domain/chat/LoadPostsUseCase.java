/*
 * Keeps the PostsRepositoryV2 handed to its injected constructor in a public final field.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

public final class LoadPostsUseCase {

  public final PostsRepositoryV2 postsRepository;

  @Inject
  public LoadPostsUseCase(PostsRepositoryV2 postsRepository) {
    this.postsRepository = postsRepository;
  }
}
