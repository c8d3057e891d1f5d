/*
 * Holds the two collaborators injected through its constructor, a PostsRepositoryV2 and an
 * OlderPostsLoader, in public final fields that are assigned once and never changed afterwards.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import javax.inject.Inject;

import unnamed.OlderPostsLoader;

public final class LoadOlderPostsUseCase {

  public final PostsRepositoryV2 postsRepository;

  public final OlderPostsLoader olderPostsLoader;

  @Inject
  public LoadOlderPostsUseCase(PostsRepositoryV2 postsRepository, OlderPostsLoader olderPostsLoader) {
    this.postsRepository = postsRepository;
    this.olderPostsLoader = olderPostsLoader;
  }
}
