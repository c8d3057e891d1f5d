/*
 * Stores the posts repository it is given; the container supplies it through the @Inject
 * constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

public final class DoBotActionUseCase {
  public final PostsRepositoryV2 postsRepository;

  @Inject
  public DoBotActionUseCase(PostsRepositoryV2 postsRepository) {
    this.postsRepository = postsRepository;
  }
}
